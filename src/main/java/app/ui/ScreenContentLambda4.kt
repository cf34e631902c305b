/*
 * Renders composable content blocks as one two-argument function that takes a Composer and a
 * changed-bits number. invoke dispatches on switchId, casts first and second to the values that
 * block needs, and draws through calls on the given composer. Each block first runs the same skip
 * check and returns early when Compose reports nothing changed; it then reads MutableState values
 * so that recomposition tracks them. Blocks 3, 4 and 7 remember an ActionLambda click handler in a
 * replaceable group keyed on the handler, and block 8 emits a column node through the composer by
 * hand.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import admin.ui.AdminPanelContent as AdminButtonContent
import admin.ui.AdminScreenAction as AdminClickLambda
import admin.ui.AdminComposables
import admin.ui.AdminUiState
import admin.ui.AdminViewModel
import admin.ui.StateSetter as ValueChangeLambda
import app.common.UiActions
import app.activity.TitleUrlUpdateHandler
import app.event.detail.ViewModelActionRunnable
import app.hikes.HikeButtonLambda
import app.actions.HikeComposables
import app.actions.HikeListViewModel
import app.navigation.NavigationActions

/**
 * Composable content blocks shared by several screens; [switchId] selects the block and
 * [first] / [second] hold the values it captured.
 */
@OptIn(InternalComposeApi::class)
class ScreenContentLambda4(
    private val switchId: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?, Any?) -> Unit {
    /**
     * This constructor swaps its arguments: the MutableState becomes first and the first argument
     * becomes second, so blocks built through it must read the state from first.
     */
    constructor(first: Any?, second: MutableState<*>, switchId: Int) : this(switchId, second, first)

    /**
     * In every block composerArg must be a Composer and changedArg a Number, or the cast throws.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (switchId) {
            0 -> {
                val composer = composerArg as Composer
                // The changed bits are masked with 0xb: for example, 2 gives 2, so a skipping
                // composer jumps to the group end and draws nothing, while 3 gives 3 and the block
                // is drawn.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val uiState = (first as MutableState<FeedUiState>).value
                // An empty search query draws nothing, while a query such as "a" draws the control
                // wired to ResetStateAction(viewModel, 0).
                if (uiState.searchQuery.length > 0) {
                    val viewModel = second as FeedViewModel
                    f0.j2_2.j(
                        ResetStateAction(viewModel, 0),
                        null,
                        false,
                        null,
                        null,
                        ComposableLambdaSet.clearActionContent,
                        composer,
                        196608,
                        30,
                    )
                }
            }

            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The navigation actions and the admin view model each go into their own content
                // lambda, under fixed keys passed with the composer.
                f0.p0_2.b(
                    AdminComposables.TITLE_LAMBDA,
                    null,
                    q0.f_2.b(composer, -83363542, ScreenContentLambda(first as NavigationActions, 1)),
                    q0.f_2.b(composer, -259899551, ActionContentLambda(second as AdminViewModel, 2)),
                    null,
                    null,
                    composer,
                    3462,
                    114,
                )
            }

            2 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val uiState = first as MutableState<AdminUiState>
                if ((intValue and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val viewModel = second as AdminViewModel
                val onClick = AdminClickLambda(viewModel, 6)
                // The button is disabled while dialogLoading is true and enabled again when it
                // turns false; reading the state here makes the block recompose on that change.
                val enabled = !uiState.value.dialogLoading
                f0.j2_2.s(
                    onClick,
                    null,
                    enabled,
                    null,
                    f0.w0_2.g((composer.consume(f0.a2_2.a) as f0.y1_2).w, composer),
                    null,
                    null,
                    q0.f_2.b(composer, 377680857, AdminButtonContent(uiState, 2)),
                    composer,
                    805306368,
                    490,
                )
            }

            3 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val urlState = first as MutableState<String>
                val handler = second as TitleUrlUpdateHandler
                if ((intValue and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Only the handler is compared, so the remembered ActionLambda(4) is rebuilt when
                // the handler changes or on first composition, when rememberedValue returns
                // Composer.Empty; it keeps the urlState it was first built with.
                composer.startReplaceableGroup(1663248119)
                val handlerChanged = composer.changed(handler)
                var onClick = composer.rememberedValue()
                if (handlerChanged || onClick == Composer.Empty) {
                    onClick = ActionLambda(4, handler, urlState)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                // The button is enabled only for a non-blank URL; because case 4 trims on click, "
                // x " is enabled and sends "x".
                f0.j2_2.s(
                    onClick as () -> Unit,
                    null,
                    !urlState.value.isBlank(),
                    null,
                    null,
                    null,
                    null,
                    app.activity.DialogLambdas.ListLambda,
                    composer,
                    805306368,
                    506,
                )
            }

            4 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val textState = first as MutableState<String>
                val handler = second as TitleUrlUpdateHandler
                if ((intValue and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Same remember pattern as block 3, with its own group key, building
                // ActionLambda(5), which passes the text untrimmed.
                composer.startReplaceableGroup(2070017499)
                val handlerChanged = composer.changed(handler)
                var onClick = composer.rememberedValue()
                if (handlerChanged || onClick == Composer.Empty) {
                    onClick = ActionLambda(5, handler, textState)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                f0.j2_2.s(
                    onClick as () -> Unit,
                    null,
                    !textState.value.isBlank(),
                    null,
                    null,
                    null,
                    null,
                    app.activity.DialogLambdas.CancelLambda,
                    composer,
                    805306368,
                    506,
                )
            }

            5 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                // The selection is only checked for emptiness: an empty set disables the control,
                // and any member enables it.
                val selection = second as Set<*>
                if ((intValue and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The captured ViewModelActionRunnable is passed straight through as the click
                // action, and the selection also goes into the content lambda built with id 5.
                f0.j2_2.a(
                    first as ViewModelActionRunnable,
                    null,
                    !selection.isEmpty(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    q0.f_2.b(composer, 2068570468, ComposeContentLambda(selection, 5)),
                    composer,
                    805306368,
                    506,
                )
            }

            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Blocks 6 and 10 share this shape and differ only in their group keys and the ids
                // given to StateContentLambda (17 here, 24 there) and ComposeContentLambda (10
                // here, 14 there).
                f0.p0_2.b(
                    q0.f_2.b(composer, -187845767, StateContentLambda(first as MutableState<*>, 17)),
                    null,
                    q0.f_2.b(composer, -1003892997, ComposeContentLambda(second as UiActions, 10)),
                    null,
                    null,
                    null,
                    composer,
                    390,
                    122,
                )
            }

            7 -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val nameState = first as MutableState<String>
                val callback = second as (String) -> Unit
                if ((intValue and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The remembered ActionLambda(8) is keyed on the callback; the button is disabled
                // for a blank name, and ActionLambda repeats the blank check on click.
                composer.startReplaceableGroup(-947692372)
                val callbackChanged = composer.changed(callback)
                var onClick = composer.rememberedValue()
                if (callbackChanged || onClick == Composer.Empty) {
                    onClick = ActionLambda(8, callback, nameState)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceableGroup()
                f0.j2_2.s(
                    onClick as () -> Unit,
                    null,
                    !nameState.value.isBlank(),
                    null,
                    null,
                    null,
                    null,
                    HikeComposables.CONFIRM_NAME_LABEL,
                    composer,
                    805306368,
                    506,
                )
            }

            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val arrangement = s.f_2(8)
                val deviceName = second as String
                val nameState = first as MutableState<String>
                // Column laid out by hand: intro text, device name and name field.
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = s.t_2.a(arrangement, u0.c_2.q, composer)
                // The composer's compound key hash and composition-local map are read before the
                // node is opened, so they describe this position in the composition.
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = p1.j.b
                val materializer = n1.w0_2.h(u0.n_2.a)
                composer.startReusableNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                i0.s_2.S(composer, measurePolicy, p1.j.f)
                i0.s_2.S(composer, localMap, p1.j.e)
                val setKeyHash = p1.j.g
                // The key hash is written again only on insertion or when the remembered value
                // differs from the current compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    m.c_2.m(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                m.c_2.n(0, materializer, i0.a2_2(composer), composer, 2058660585)
                val typography = f0.l9.a
                // The fixed prompt text comes first, followed by the device name and the name
                // field.
                f0.h9.b(
                    "Cr\u00e9er une nouvelle rando et la suivre en direct via cette montre Garmin ?",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composer.consume(typography) as f0.k9).k,
                    composer,
                    6,
                    0,
                    65534,
                )
                val nameStyle = (composer.consume(typography) as f0.k9).l
                f0.h9.b(
                    deviceName,
                    null,
                    (composer.consume(f0.a2_2.a) as f0.y1_2).s,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    2,
                    0,
                    nameStyle,
                    composer,
                    0,
                    3072,
                    57338,
                )
                // The field shows the current nameState value, so each edit written back through
                // onValueChange recomposes it.
                val value = nameState.value
                val fieldModifier: FillElement = androidx.compose.foundation.layout.d_2.a
                composer.startReplaceableGroup(1133754983)
                var onValueChange = composer.rememberedValue()
                // This remember has no key: ValueChangeLambda(nameState, 18) is built once, on
                // first composition, and reused afterwards.
                if (onValueChange == Composer.Empty) {
                    onValueChange = ValueChangeLambda(nameState, 18)
                    composer.updateRememberedValue(onValueChange)
                }
                composer.endReplaceableGroup()
                f0.d6_2.a(
                    value,
                    onValueChange as (Any?) -> Unit,
                    fieldModifier,
                    false,
                    false,
                    null,
                    HikeComposables.NAME_FIELD_LABEL,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    true,
                    0,
                    0,
                    null,
                    null,
                    null,
                    composer,
                    1573296,
                    12582912,
                    8257464,
                )
                m.c_2.q(composer, false, true, false, false)
            }

            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val viewModel = second as HikeListViewModel
                val pendingState = first as MutableState<*>
                // The click action is a HikeButtonLambda holding the view model and the pending
                // state, so the click can read that state when it runs.
                f0.j2_2.j(
                    HikeButtonLambda(viewModel, pendingState, 0),
                    null,
                    false,
                    null,
                    null,
                    HikeComposables.HIKE_ACTION_ICON,
                    composer,
                    196608,
                    30,
                )
            }

            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                f0.p0_2.b(
                    q0.f_2.b(composer, -305408136, StateContentLambda(first as MutableState<*>, 24)),
                    null,
                    q0.f_2.b(composer, 166931510, ComposeContentLambda(second as UiActions, 14)),
                    null,
                    null,
                    null,
                    composer,
                    390,
                    122,
                )
            }

            else -> {
                val composer = composerArg as Composer
                val intValue = (changedArg as Number).toInt()
                val password = first as MutableState<String>
                if ((intValue and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Because of the short-circuit, the second state is read only when the password is
                // not empty: "" shows nothing, "abc" against "abd" shows the mismatch message, and
                // "abc" against "abc" shows nothing.
                if (password.value.length > 0 && password.value != (second as MutableState<String>).value) {
                    f0.h9.b(
                        "Les mots de passe ne correspondent pas",
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        6,
                        0,
                        131070,
                    )
                }
            }
        }
    }
}
