/*
 * Supplies the small composable bodies that screens pass into scaffold slots: icon buttons, text
 * buttons, an extended floating button, a deletion warning, initial-letter avatars, a chat top bar
 * and a map-provider label. [kind] picks the body, and [owner] is cast to what that body needs,
 * most often the click action. Every body first checks the changed flags and skips its group when
 * nothing changed. Otherwise it calls shared button, scaffold and text helpers with shared icon or
 * label lambdas. The two avatar bodies emit a box layout node by hand and must keep their start
 * and end calls paired.
 */
package app.ui

import com.seldano.data.remote.dto.ConversationDto
import com.seldano.data.remote.dto.ConversationUserDto

import admin.ui.AdminComposables
import app.boxes.BoxPolicies
import app.chat.ChatLambdas
import app.chat.ChatTitles
import app.coroutine.AppColors
import app.coroutine.ButtonLib
import app.coroutine.FloatingButtons
import app.coroutine.LocalAppColors
import app.coroutine.LocalTextStyles
import app.coroutine.ScaffoldLib
import app.coroutine.TextKt
import app.event.detail.TextStyles
import app.event.detail.EventDetailAction
import app.event.detail.EventDetailButtons
import app.event.detail.EventDetailContent
import app.event.detail.EventDetailLambdas
import app.event.detail.EventDetailViewModel
import app.event.detail.ViewModelActionRunnable
import app.events.EventCallback
import app.events.EventLambdas
import app.events.EventListAction
import app.events.EventListViewModel
import app.fonts.FontWeightValue
import app.hike.map.MapLambdas
import app.hike.map.MapProvider
import app.lambdas.ComposableFactory
import app.measure.LayoutMaterializer
import app.media.MediaLambdas
import app.modifiers.Alignments
import app.modifiers.ModifierCompanion
import app.navigation.NavigationActions
import app.nodes.NodeSetters
import app.outlined.ComposeOutlines
import app.runtime.ComposeContext
import app.runtime.ComposeContextImpl
import app.runtime.ComposerUpdater
import app.runtime.NodeUpdates
import app.model.ActivitySummary

/**
 * Composable screen content lambda; [kind] selects the body and [owner] is its captured value.
 */
class ScreenContentLambda(val owner: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Every branch casts composerArg to ComposeContext and changed to Number, so other argument
     * types throw. Every branch returns Unit whether it skipped or drew.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Each body is skipped when the changed flags report no change and the composer allows skipping.
        when (kind) {
            0 -> {
                val composer = composerArg as ComposeContext
                // The cast to ComposeContextImpl only runs when the flags match. For example,
                // changed 2 gives 2 and 0xb = 2, and changed 6 also gives 2 because bit 2 is
                // masked out, so both skip while isSkipping holds. Changed 3 gives 3, so the body
                // is drawn.
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The owner is the click action and the icon content is a shared lambda. Kinds
                    // 1, 2, 6, 10, 12 and 14 make the same call with other icon lambdas.
                    ScaffoldLib.iconButton(owner as NavigationActions, null, false, null, null, FooterLambdaSet.backActionContent, composer, 196608, 30)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScaffoldLib.iconButton(owner as NavigationActions, null, false, null, null, AdminComposables.BACK_BUTTON_LAMBDA, composer, 196608, 30)
                }
                return Unit
            }
            2 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScaffoldLib.iconButton(owner as NavigationActions, null, false, null, null, EventLambdas.iconContent, composer, 196608, 30)
                }
                return Unit
            }
            3 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    val viewModel = owner as EventListViewModel
                    // A new EventListAction wrapping the view model is made on each composition
                    // and serves as the button's click handler.
                    ScaffoldLib.textButton(EventListAction(viewModel, 6), null, false, null, null, null, null, EventLambdas.buttonLabel, composer, 805306368, 510)
                }
                return Unit
            }
            4 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Kinds 4, 5, 7 and 8 use the owner itself as the click handler, each with its
                    // own label lambda.
                    ScaffoldLib.textButton(owner as EventCallback, null, false, null, null, null, null, EventLambdas.callbackButtonLabel, composer, 805306368, 510)
                }
                return Unit
            }
            5 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScaffoldLib.textButton(owner as EventListAction, null, false, null, null, null, null, EventLambdas.actionButtonLabel, composer, 805306368, 510)
                }
                return Unit
            }
            6 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScaffoldLib.iconButton(owner as NavigationActions, null, false, null, null, EventDetailLambdas.iconContent, composer, 196608, 30)
                }
                return Unit
            }
            7 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScaffoldLib.textButton(owner as EventDetailAction, null, false, null, null, null, null, EventDetailLambdas.buttonLabel, composer, 805306368, 510)
                }
                return Unit
            }
            8 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Here the owner already is a ViewModelActionRunnable, whereas kind 9 builds
                    // one from a view model.
                    ScaffoldLib.textButton(owner as ViewModelActionRunnable, null, false, null, null, null, null, EventDetailContent.buttonLabel, composer, 805306368, 510)
                }
                return Unit
            }
            9 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    val text = EventDetailButtons.text
                    val icon = EventDetailButtons.icon
                    val viewModel = owner as EventDetailViewModel
                    // The button's action wraps the view model in a new ViewModelActionRunnable
                    // with kind 1. Text and icon come from shared EventDetailButtons values.
                    FloatingButtons.extendedButton(text, icon, ViewModelActionRunnable(viewModel, 1), null, false, null, 0L, 0L, null, null, composer, 54)
                }
                return Unit
            }
            10 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScaffoldLib.iconButton(owner as NavigationActions, null, false, null, null, MediaLambdas.iconContent, composer, 196608, 30)
                }
                return Unit
            }
            11 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Builds the deletion warning around the quoted activity title. A title Lac
                    // yields "Lac" followed by the French sentence saying it will be deleted for
                    // good with all its GPS points.
                    TextKt.text("\"" + (owner as ActivitySummary).title + "\" sera définitivement supprimée avec tous ses points GPS.", null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
            12 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScaffoldLib.iconButton(owner as NavigationActions, null, false, null, null, MapLambdas.iconContent, composer, 196608, 30)
                }
                return Unit
            }
            13 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The avatar box is emitted by hand: open two groups, get the box measure
                    // policy, read the key hash and locals, then start the layout node.
                    val alignment = Alignments.boxAlignment
                    val user = owner as ConversationUserDto
                    val impl = composer as ComposeContextImpl
                    impl.startGroup(733328855)
                    val policy = BoxPolicies.rememberPolicy(alignment, false, impl)
                    impl.startGroup(-1323940314)
                    val keyHash = impl.groupKeyHash
                    val locals = impl.currentLocals()
                    val constructor = NodeSetters.nodeConstructor
                    // The node's modifier content is materialized from the companion modifier
                    // before the node is started.
                    val content = LayoutMaterializer.materialize(ModifierCompanion.instance)
                    impl.startNode()
                    // A node is created only while inserting, on the first composition; later
                    // passes reuse the existing node.
                    if (impl.isInserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    // Measure policy and composition locals are handed to the node on every pass
                    // that draws.
                    NodeUpdates.update(impl, policy, NodeSetters.measurePolicySetter)
                    NodeUpdates.update(impl, locals, NodeSetters.localsSetter)
                    val keyHashSetter = NodeSetters.keyHashSetter
                    // The key hash is written only when inserting or when the stored slot differs
                    // from the current hash, which avoids redundant writes.
                    if (impl.isInserting || impl.nextSlot() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    // Opens the box content. The endContent call below must close it, together
                    // with the groups opened above, or group nesting goes out of balance.
                    ComposeOutlines.beginContent(0, content, ComposerUpdater(impl), impl, 2058660585)
                    // Upper-cased first letter of the label, or "?" when the label is empty.
                    val initial = user.displayLabel.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
                    val weight = FontWeightValue.emphasized
                    // The letter uses the content colour read from LocalAppColors and the
                    // emphasized weight, with no extra style.
                    TextKt.text(initial, null, (impl.readLocal(LocalAppColors.key) as AppColors).contentColor, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, impl,
                        196608, 0, 131034)
                    // Closes what beginContent and the earlier start calls opened.
                    ComposeOutlines.endContent(impl, false, true, false, false)
                }
                return Unit
            }
            14 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    ScaffoldLib.iconButton(owner as NavigationActions, null, false, null, null, ChatLambdas.iconContent, composer, 196608, 30)
                }
                return Unit
            }
            15 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Same hand-built avatar box as kind 13, here for a conversation instead of a
                    // user.
                    val alignment = Alignments.boxAlignment
                    val conversation = owner as ConversationDto
                    val impl = composer as ComposeContextImpl
                    impl.startGroup(733328855)
                    val policy = BoxPolicies.rememberPolicy(alignment, false, impl)
                    impl.startGroup(-1323940314)
                    val keyHash = impl.groupKeyHash
                    val locals = impl.currentLocals()
                    val constructor = NodeSetters.nodeConstructor
                    val content = LayoutMaterializer.materialize(ModifierCompanion.instance)
                    impl.startNode()
                    if (impl.isInserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdates.update(impl, policy, NodeSetters.measurePolicySetter)
                    NodeUpdates.update(impl, locals, NodeSetters.localsSetter)
                    val keyHashSetter = NodeSetters.keyHashSetter
                    if (impl.isInserting || impl.nextSlot() != keyHash) {
                        ComposeOutlines.updateKeyHash(keyHash, impl, keyHash, keyHashSetter)
                    }
                    ComposeOutlines.beginContent(0, content, ComposerUpdater(impl), impl, 2058660585)
                    // Upper-cased first letter of the label, or "?" when the label is empty.
                    val initial = conversation.displayLabel.firstOrNull()?.uppercaseChar()?.toString() ?: "?"
                    // Unlike kind 13, this reads the label style from LocalTextStyles and passes
                    // it to the text.
                    val style = (impl.readLocal(LocalTextStyles.key) as f0.k9).labelStyle
                    TextKt.text(initial, null, (impl.readLocal(LocalAppColors.key) as AppColors).contentColor, 0L, FontWeightValue.emphasized, 0L, null, 0L, 0, false, 0, 0, style, impl,
                        196608, 0, 65498)
                    ComposeOutlines.endContent(impl, false, true, false, false)
                }
                return Unit
            }
            16 -> {
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // The top bar shows the chat title. Its navigation icon is a composable made
                    // by ComposableFactory.create around a NavigationIconLambda of kind 8 bound to
                    // the owner.
                    ButtonLib.appBar(ChatTitles.title, null, null, ComposableFactory.create(composer, 1671583286, NavigationIconLambda(owner as NavigationActions, 8)), null, null,
                        composer, 3078, 118)
                }
                return Unit
            }
            else -> {
                // Reached by kinds above 16 and by negative ones.
                val composer = composerArg as ComposeContext
                if (((changed as Number).toInt() and 0xb) == 2 && (composer as ComposeContextImpl).isSkipping()) {
                    composer.skipGroup()
                } else {
                    // Shows "OpenTopoMap" only for MapProvider.OSM; any other provider value shows
                    // "Google Maps".
                    TextKt.text(if ((owner as MapProvider) == MapProvider.OSM) "OpenTopoMap" else "Google Maps", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070)
                }
                return Unit
            }
        }
    }
}
