/*
 * Renders one of nine small Compose fragments, picked by caseIndex, from a single captured value:
 * a user search card, a one-time effect start, two icon buttons, photo and share button contents,
 * an invite label, a section header and an unread badge. Each branch casts the receiver, composer
 * and change flags itself. It then either emits its content or calls skipToGroupEnd when the flags
 * and the composer allow skipping. The captured value must have the type the chosen branch casts
 * it to, or a ClassCastException is thrown. The photo and group icons are built once and kept in
 * shared static fields that every instance reuses.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui

import com.seldano.data.remote.dto.ConversationDto
import com.seldano.data.remote.dto.UserSearchResultDto

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import q0.uncheckedCast
import i0.ComposerImpl
import material.mutedText
import app.coroutine.sectionTitle
import events.sharedToFeed

import material.ColorScheme
import material.ColorSchemeLocals
import material.IconButtons
import material.Icons
import material.Texts
import app.coroutine.Typography
import material.TypographyLocals

/**
 * Both fields are fixed at construction, so one instance always renders the same fragment kind
 * from the same captured value.
 */
class ComposeContentLambda(
    @JvmField val data: Any?,
    @JvmField val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * In every branch composerArg must be a Composer and changedArg a Number. Branches 2 to 7 and
     * the final branch also cast the composer to ComposerImpl, so another Composer implementation
     * fails there.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val modifier = u0.n_2.a
        // Every branch returns this same Unit value. Case 1 also passes it as the second argument
        // of its effect call.
        val result = Unit

        val captured = data

        // Values 0 to 7 each select their own branch. Any other value, negative ones included,
        // falls through to the final icon-button branch.
        when (caseIndex) {
            0 -> {
                // User search result card: name and handle on the left, follower count and follow state on the right
                val card = receiver as androidx.compose.foundation.layout.ColumnScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                // Content is emitted unless the flags masked with 0x51 equal 16 and the composer
                // also reports skipping. In that case the previous output is kept through
                // skipToGroupEnd.
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.i(modifier, 14f)
                    val centerVertically = u0.c_2.o
                    val startArrangement = s.i_2.a
                    val spacing = s.f_2(12f)
                    val user = captured as UserSearchResultDto
                    val q = composer
                    // Every group started in this branch must be closed in reverse order by the
                    // matching end calls further down. Adding, removing or reordering a start
                    // without its end unbalances the composer's group stack.
                    q.startReplaceGroup(693286680)
                    val rowPolicy = s.x0_2.a(spacing, centerVertically, q)
                    q.startReplaceGroup(-1323940314)
                    val rowKeyHash = q.compoundKeyHash
                    val rowLocals = q.currentCompositionLocalMap
                    val constructor = p1.j.b
                    val rowContent = n1.w0_2.h(rowModifier)
                    // On the first composition (inserting) a new layout node is created with
                    // constructor. On later recompositions the node already at this position is
                    // reused through useNode instead.
                    q.startReusableNode()
                    if (q.inserting) {
                        q.createNode(constructor)
                    } else {
                        q.useNode()
                    }
                    val setMeasurePolicy = p1.j.f
                    // The measure policy and the composition locals are applied to the node in
                    // this order, before its key hash is checked.
                    i0.s_2.S(q, rowPolicy, setMeasurePolicy)
                    val setLocalValues = p1.j.e
                    i0.s_2.S(q, rowLocals, setLocalValues)
                    val setKeyHash = p1.j.g
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it, so a recomposition with an unchanged hash skips this write.
                    if (q.inserting || q.rememberedValue() != rowKeyHash) {
                        m.c_2.m(rowKeyHash, q, rowKeyHash, setKeyHash)
                    }
                    m.c_2.p(q, rowContent, q, 0, 2058660585)

                    val weightedModifier = s.y0_2.a(s.y0_2.a, modifier)
                    q.startReplaceGroup(-483455358)
                    val topArrangement = s.i_2.c
                    val columnPolicy = s.t_2.a(
                        topArrangement, u0.c_2.q, q
                    )
                    q.startReplaceGroup(-1323940314)
                    val columnKeyHash = q.compoundKeyHash
                    val columnLocals = q.currentCompositionLocalMap
                    val columnContent = n1.w0_2.h(weightedModifier)
                    q.startReusableNode()
                    // The name column repeats the node create-or-reuse pattern of the row, and
                    // reuses the same constructor and setter values.
                    if (q.inserting) {
                        q.createNode(constructor)
                    } else {
                        q.useNode()
                    }
                    i0.s_2.S(q, columnPolicy, setMeasurePolicy)
                    i0.s_2.S(q, columnLocals, setLocalValues)
                    if (q.inserting || q.rememberedValue() != columnKeyHash) {
                        m.c_2.m(columnKeyHash, q, columnKeyHash, setKeyHash)
                    }
                    m.c_2.p(q, columnContent, q, 0, 2058660585)
                    // displayLabel is always shown as the first line, whatever display_name holds.
                    val displayLabel = user.displayLabel
                    val typographyKey = f0.l9.a
                    val labelStyle = (q.consume(typographyKey) as f0.k9).i
                    f0.h9.b(
                        displayLabel, null, 0L, 0L, c2.k_2.k, 0L, null, 0L, 0, false, 0, 0,
                        labelStyle, q, 196608, 0, 65502
                    )

                    // This replace group wraps the optional handle text, so the group structure
                    // stays stable whether or not the handle is emitted.
                    q.startReplaceGroup(1158872127)
                    // The handle line appears only when display_name is non-null. It is built from
                    // username, not from display_name, so a user with no display name shows only
                    // displayLabel.
                    if (user.display_name != null) {
                        val handle = m.c_2.v("@", user.username)
                        val handleStyle = (q.consume(typographyKey) as f0.k9).l
                        f0.h9.b(
                            handle, null, (q.consume(f0.a2_2.a) as f0.y1_2).s,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, handleStyle, q, 0, 0, 65530
                        )
                    }
                    m.c_2.q(q, false, false, true, false)
                    q.endReplaceGroup()

                    // The stats column aligns its children to the end, while the name column uses
                    // its own alignment with the same top arrangement.
                    val endAlignment = androidx.compose.ui.Alignment.End
                    q.startReplaceGroup(-483455358)
                    val statsPolicy = s.t_2.a(topArrangement, endAlignment, q)
                    q.startReplaceGroup(-1323940314)
                    val statsKeyHash = q.compoundKeyHash
                    val statsLocals = q.currentCompositionLocalMap
                    val statsContent = n1.w0_2.h(modifier)
                    q.startReusableNode()
                    if (q.inserting) {
                        q.createNode(constructor)
                    } else {
                        q.useNode()
                    }
                    i0.s_2.S(q, statsPolicy, setMeasurePolicy)
                    i0.s_2.S(q, statsLocals, setLocalValues)
                    if (q.inserting || q.rememberedValue() != statsKeyHash) {
                        m.c_2.m(statsKeyHash, q, statsKeyHash, setKeyHash)
                    }
                    m.c_2.p(q, statsContent, q, 0, 2058660585)
                    // The count is printed as is, with no grouping or plural handling. For
                    // example, followers_count 42 gives "42 abonnés" and 1 gives "1 abonnés".
                    val followersText = user.followers_count.toString() + " abonnés"
                    val followersStyle = (q.consume(typographyKey) as f0.k9).o
                    val colorSchemeKey = f0.a2_2.a
                    f0.h9.b(
                        followersText, null, (q.consume(colorSchemeKey) as f0.y1_2).s, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, followersStyle, q, 0, 0, 65530
                    )

                    // This replace group wraps the optional following marker, as the handle group
                    // does above.
                    q.startReplaceGroup(1158888034)
                    // "Suivi" is shown only when isFollowing is true. Otherwise the stats column
                    // holds just the follower count.
                    if (user.isFollowing) {
                        val followingStyle = (q.consume(typographyKey) as f0.k9).o
                        f0.h9.b(
                            "Suivi", null, (q.consume(colorSchemeKey) as f0.y1_2).a, 0L, null, 0L, null,
                            0L, 0, false, 0, 0, followingStyle, q, 6, 0, 65530
                        )
                    }
                    // These closing calls and the endReplaceGroup below must stay in step with the
                    // groups and nodes opened for the stats column and the row.
                    m.c_2.q(q, false, false, true, false)
                    m.c_2.q(q, false, false, true, false)
                    q.endReplaceGroup()
                } else {
                    // Skipping leaves the card's previously emitted nodes in place unchanged.
                    composer.skipToGroupEnd()
                }

                return result
            }
            1 -> {
                // Starts the view model's load once when the item enters composition
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                // This branch uses composer.skipping directly, like case 0, rather than the
                // ComposerImpl cast used by the later branches.
                if ((flags and 0x51) != 16 || !composer.skipping) {
                    // A new ProfileRefreshTask is constructed from the captured model, null and 0
                    // each time this line runs. The key passed alongside it is the constant Unit,
                    // which never changes between recompositions.
                    i0.s_2.f(
                        composer, result, app.profile.sync.ProfileRefreshTask(captured as app.profile.sync.ChangePasswordModel, null, 0).uncheckedCast()
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                return result
            }
            2 -> {
                // Top bar navigation icon button
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // captured must be a Navigator here. It is wrapped in a NavigatorAction with
                    // the constant 3 as the button's click action.
                    val navigator = captured as navigation.Navigator
                    IconButtons.iconButton(
                        navigation.NavigatorAction(navigator, 3), null, false, null, null,
                        navigation.NavigationContent.iconContent, composer, 196608, 30
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return result
            }
            3 -> {
                // Photos button: icon and label with the photo count
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // The cast runs before the skip check, so a captured value that is not a State
                // throws even on a pass that would skip.
                val photos = captured as State<*>

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // The icon is read from a static field shared by all instances and callers of
                    // CommonComposables.photoIcon.
                    var photoIcon = icons.CommonComposables.photoIcon
                    // The vector is built only while the shared field is still null. After the
                    // first build, every later composition reuses the same ImageVector and skips
                    // the path work.
                    if (photoIcon == null) {
                        val builder = vector.ImageVectorBuilder(
                            "Filled.Photo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val fillType = vector.VectorDefaults.FILL_TYPE
                        val fill = graphics.SolidColor(graphics.Colors.ICON_FILL)
                        val path = vector.PathBuilder(0)
                        path.moveTo(21.0f, 19.0f)
                        path.verticalLineTo(5.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.horizontalLineTo(5.0f)
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.verticalLineToRelative(14.0f)
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.horizontalLineToRelative(14.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.close()
                        path.moveTo(8.5f, 13.5f)
                        path.lineToRelative(2.5f, 3.01f)
                        path.lineTo(14.5f, 12.0f)
                        path.lineToRelative(4.5f, 6.0f)
                        path.horizontalLineTo(5.0f)
                        path.lineToRelative(3.5f, -4.5f)
                        path.close()
                        // All subpaths go into one path added with a single solid fill.
                        vector.ImageVectorBuilder.addPath(builder, path.nodes, fill)
                        photoIcon = builder.build()
                        // The field is written only after build succeeds, so a failed build leaves
                        // it null and the next composition tries again.
                        icons.CommonComposables.photoIcon = photoIcon
                    }

                    // The icon is drawn with no content description, sized with 18f.
                    Icons.icon(
                        photoIcon, null, androidx.compose.foundation.layout.d_2.i(modifier, 18f), 0L, composer, 432, 8
                    )

                    // A spacer of 8f separates the icon from the label.
                    icons.CommonComposables.spacer(composer, androidx.compose.foundation.layout.d_2.l(modifier, 8f))

                    // photos.value must be a List. With an empty list the label is plain "Photos".
                    // Otherwise the count is joined in, so three photos give "Photos (3)".
                    Texts.text(
                        if (!(photos.value as List<*>).isEmpty())
                            misc.MiscCalls.concat("Photos (", (photos.value as List<*>).size, ")")
                        else "Photos",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return result
            }
            4 -> {
                // Share-to-feed button: icon and label depend on whether it is already shared
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // The flag is read before the skip check, so the cast to FeedShareState runs on
                // every invocation, skipped ones included.
                val isSharedToFeed = (captured as events.FeedShareState).sharedToFeed

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    var feedIcon: vector.ImageVector?
                    if (isSharedToFeed) {
                        // Cached in its own static field and built only on the first use while
                        // that field is null.
                        feedIcon = groupofficon.GroupOffIcon.cached
                        if (feedIcon == null) {
                            val builder = vector.ImageVectorBuilder(
                                "Filled.GroupOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val fillType = vector.VectorDefaults.FILL_TYPE
                            val fill = graphics.SolidColor(graphics.Colors.ICON_FILL)
                            val path = misc.MiscCalls.startPath(15.0f, 8.0f)
                            path.curveToRelative(0.0f, -1.42f, -0.5f, -2.73f, -1.33f, -3.76f)
                            path.curveTo(14.09f, 4.1f, 14.53f, 4.0f, 15.0f, 4.0f)
                            path.curveToRelative(2.21f, 0.0f, 4.0f, 1.79f, 4.0f, 4.0f)
                            path.reflectiveCurveToRelative(-1.79f, 4.0f, -4.0f, 4.0f)
                            path.curveToRelative(-0.06f, 0.0f, -0.12f, 0.0f, -0.18f, 0.0f)
                            path.lineToRelative(-0.77f, -0.77f)
                            path.curveTo(14.65f, 10.29f, 15.0f, 9.18f, 15.0f, 8.0f)
                            path.close()
                            path.moveTo(22.83f, 20.0f)
                            path.horizontalLineTo(23.0f)
                            path.verticalLineToRelative(-3.0f)
                            path.curveToRelative(0.0f, -2.18f, -3.58f, -3.47f, -6.34f, -3.87f)
                            path.curveToRelative(1.1f, 0.75f, 1.95f, 1.71f, 2.23f, 2.94f)
                            path.lineTo(22.83f, 20.0f)
                            path.close()
                            path.moveTo(7.24f, 4.41f)
                            path.curveTo(7.77f, 4.15f, 8.37f, 4.0f, 9.0f, 4.0f)
                            path.curveToRelative(2.21f, 0.0f, 4.0f, 1.79f, 4.0f, 4.0f)
                            path.curveToRelative(0.0f, 0.63f, -0.15f, 1.23f, -0.41f, 1.76f)
                            path.lineTo(7.24f, 4.41f)
                            path.close()
                            path.moveTo(9.17f, 12.0f)
                            path.curveTo(9.11f, 12.0f, 9.06f, 12.0f, 9.0f, 12.0f)
                            path.curveToRelative(-2.21f, 0.0f, -4.0f, -1.79f, -4.0f, -4.0f)
                            path.curveToRelative(0.0f, -0.06f, 0.0f, -0.11f, 0.0f, -0.17f)
                            path.lineTo(0.69f, 3.51f)
                            path.lineTo(2.1f, 2.1f)
                            path.lineToRelative(19.8f, 19.8f)
                            path.lineToRelative(-1.41f, 1.41f)
                            path.lineTo(17.0f, 19.83f)
                            path.verticalLineTo(20.0f)
                            path.horizontalLineTo(1.0f)
                            path.verticalLineToRelative(-3.0f)
                            path.curveToRelative(0.0f, -2.66f, 5.33f, -4.0f, 8.0f, -4.0f)
                            path.curveToRelative(0.37f, 0.0f, 0.8f, 0.03f, 1.25f, 0.08f)
                            path.lineTo(9.17f, 12.0f)
                            path.close()
                            vector.ImageVectorBuilder.addPath(builder, path.nodes, fill)
                            feedIcon = builder.build()
                            // Stored only after a successful build, the same way as the photo
                            // icon.
                            groupofficon.GroupOffIcon.cached = feedIcon
                        }
                    } else {
                        // Same build-once caching as the shared-state icon, but in a separate
                        // field, so each icon is built at most once no matter how often the flag
                        // flips.
                        feedIcon = groupicon.GroupIcon.cached
                        if (feedIcon == null) {
                            val builder = vector.ImageVectorBuilder(
                                "Filled.Group", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                            )
                            val fillType = vector.VectorDefaults.FILL_TYPE
                            val fill = graphics.SolidColor(graphics.Colors.ICON_FILL)
                            val path = misc.MiscCalls.startPath(16.0f, 11.0f)
                            path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                            path.reflectiveCurveTo(17.66f, 5.0f, 16.0f, 5.0f)
                            path.curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                            path.close()
                            path.moveTo(8.0f, 11.0f)
                            path.curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                            path.reflectiveCurveTo(9.66f, 5.0f, 8.0f, 5.0f)
                            path.curveTo(6.34f, 5.0f, 5.0f, 6.34f, 5.0f, 8.0f)
                            path.reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                            path.close()
                            path.moveTo(8.0f, 13.0f)
                            path.curveToRelative(-2.33f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f)
                            path.lineTo(1.0f, 19.0f)
                            path.horizontalLineToRelative(14.0f)
                            path.verticalLineToRelative(-2.5f)
                            path.curveToRelative(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                            path.close()
                            path.moveTo(16.0f, 13.0f)
                            path.curveToRelative(-0.29f, 0.0f, -0.62f, 0.02f, -0.97f, 0.05f)
                            path.curveToRelative(1.16f, 0.84f, 1.97f, 1.97f, 1.97f, 3.45f)
                            path.lineTo(17.0f, 19.0f)
                            path.horizontalLineToRelative(6.0f)
                            path.verticalLineToRelative(-2.5f)
                            path.curveToRelative(0.0f, -2.33f, -4.67f, -3.5f, -7.0f, -3.5f)
                            path.close()
                            vector.ImageVectorBuilder.addPath(builder, path.nodes, fill)
                            feedIcon = builder.build()
                            groupicon.GroupIcon.cached = feedIcon
                        }
                    }

                    // Both icon choices are drawn with the same 18f size and no content
                    // description.
                    Icons.icon(
                        feedIcon, null, androidx.compose.foundation.layout.d_2.i(modifier, 18f), 0L, composer, 432, 8
                    )

                    icons.CommonComposables.spacer(composer, androidx.compose.foundation.layout.d_2.l(modifier, 8f))

                    // The label follows the same flag as the icon, so icon and text always agree:
                    // the removal text when shared, the share text otherwise.
                    Texts.text(
                        if (isSharedToFeed) "Retirer du fil des abonnés" else "\uD83D\uDC65 Partager sur le fil",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return result
            }
            5 -> {
                // Invite button label with the number of selected users
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // captured must be a Set, and only its size is shown. For example, two
                    // selected users give "Inviter (2)", and an empty set gives "Inviter (0)"
                    // rather than hiding the count.
                    Texts.text(
                        misc.MiscCalls.concat("Inviter (", (captured as Set<*>).size, ")"), null, 0L, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return result
            }
            6 -> {
                // Events section header
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // The header style and color are read from the current typography and color
                    // scheme composition locals on every non-skipped pass, so theme changes reach
                    // the header.
                    val typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY
                    val q = composer as ComposerImpl
                    val headerStyle = (q.consume(typographyKey) as Typography).sectionTitle
                    val headerColor = (q.consume(ColorSchemeLocals.LOCAL_COLOR_SCHEME) as ColorScheme).mutedText
                    // The captured value must be an ArrayList. Another List type throws here even
                    // if it holds the same items.
                    val events = captured as ArrayList<*>
                    // Top padding depends on whether the captured list is empty. An empty list
                    // gives 0f, and any items give 8f above the header.
                    val topPadding = if (events.isEmpty()) 0f else 8f
                    Texts.text(
                        "Mes événements",
                        androidx.compose.foundation.layout.a_2.l(
                            composeui.EmptyModifier.INSTANCE, 0.0f, topPadding, 0.0f, 0.0f, 13
                        ),
                        headerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 6, 0, 65528
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return result
            }
            7 -> {
                // Unread count badge text
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // unread_count is shown as a plain number, for example 5 as "5". This branch
                    // has no cap and no special case for zero.
                    Texts.text(
                        (captured as ConversationDto).unread_count.toString(), null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131070
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return result
            }
            else -> {
                // Top bar action icon button
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()

                if ((flags and 0x51) != 16 || !(composer as ComposerImpl).canSkip()) {
                    // The captured value must already be a ClickAction. It is passed straight to
                    // the button, unlike case 2, which wraps a Navigator.
                    IconButtons.iconButton(
                        captured as actions.ClickAction, null, false, null, null, topbar.TopBarContent.iconContent,
                        composer, 196608, 30
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }

                return result
            }
        }
    }
}
