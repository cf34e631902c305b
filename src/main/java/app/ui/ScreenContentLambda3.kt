/*
 * Supplies the composable bodies for small pieces of several screens: loading and capture
 * indicators, titles, text buttons, icon toggles, text fields and a conversation header. caseIndex
 * picks the body, and state.value supplies the data for it. Each case casts state.value to the
 * type it expects (a UI state object, a Boolean, a String or a nullable HikeSummary), so a caller
 * must pair each index with a matching state, or the cast throws ClassCastException. Click and
 * text-change handlers wrap the same state. Cases 7, 9, 11 and the default branch build another
 * ScreenContentLambda3 over that state with indices 6, 8, 10 and 27 to draw their button icons.
 */
package app.ui

import actions.ActionsComposableSingletons
import admin.ui.AdminPanelContent as AdminContentLambda
import admin.ui.AdminUiState
import admin.ui.StateSetter as TextChangeLambda
import androidx.compose.foundation.layout.FillElement
import camera.CameraActionLambda
import camera.CameraComposableSingletons
import camera.CaptureInProgress
import camera.CaptureState
import coil.compose.SingletonAsyncImage as SingletonAsyncImageKt
import com.seldano.data.remote.dto.AdminUserDto
import com.seldano.data.remote.dto.ConversationUserDto
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.PublicUserDto
import conversation.ConversationComposableSingletons
import app.chat.ConversationUiState
import event.EventComposableSingletons
import app.event.detail.EventDetailUiState as EventUiState
import f0.b8_2
import f0.d6_2
import f0.h9
import f0.j2_2
import f0.k6_2
import f0.k9
import f0.l9
import f0.q2_2
import f0.q3_2
import f0.y1_2
import hike.HikeSummary
import i0.a2_2
import images.ImageUrlResolver
import photos.PhotosComposableSingletons
import app.media.MediaUiState as PhotosUiState
import tracking.TrackingComposableSingletons

/**
 * Composable content for several screens, chosen by [caseIndex]. Every case first skips
 * recomposition when nothing changed and the composer allows skipping.
 */
class ScreenContentLambda3(
    val state: i0.b1_2,
    val caseIndex: Int
) : r7.e_2 {
    /**
     * Both arguments arrive as Any? and are cast inside each branch, so anything other than an
     * i0.m_2 composer and a Number for changed fails with ClassCastException. Every branch returns
     * the same unit object, so the result carries no data; the work is done through the calls on
     * the composer.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // These three values are read once and shared by all branches: the modifier starting
        // point, the marker that cached slot contents are compared against, and the unit object
        // that every branch returns.
        val modifierCompanion = u0.n_2.a
        val emptySlot = i0.l_2.a
        val unit = e7.o_2.a
        // Indices 0 to 27 have their own branches. Any other value, including a negative one,
        // falls to the else branch, which draws a camera icon button.
        when (caseIndex) {
            0 -> {
                val composerParam = composer as i0.m_2
                // 0xb is binary 1011, so the test passes only when bit 1 is set and bits 0 and 3
                // are clear. For example, changed = 2 or 6 gives 2 and may skip, while 3 gives 3
                // and 10 gives 10, so those values always draw. Bit 2 does not affect the result.
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    // Matching flags alone do not skip. The branch also needs E() to return true;
                    // otherwise drawing continues below.
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // state must hold a LoadingUiState here. When loading is true, a progress
                // indicator sized 20 units takes the icon's place. Otherwise the a.a_2.A() icon is
                // drawn with null in the slot where cases 22 and 25 pass a label.
                if ((state.value as LoadingUiState).loading) {
                    val composerImpl = composerParam as i0.q
                    // Each side of this if uses a different key in X and ends with s(false) before
                    // returning. When editing, keep every X matched by exactly one s(false) on the
                    // same path.
                    composerImpl.X(75646480)
                    k6_2.a(
                        androidx.compose.foundation.layout.d_2.i(modifierCompanion, 20f),
                        0L, 2f, 0L, 0, composerImpl, 390, 26
                    )
                    composerImpl.s(false)
                } else {
                    val composerImpl = composerParam as i0.q
                    composerImpl.X(75650445)
                    // The first number passed is 48 in every q3_2.b call in this class, whatever
                    // the icon or label, so a new icon call can copy the same trailing arguments.
                    q3_2.b(a.a_2.A(), null, null, 0L, composerImpl, 48, 12)
                    composerImpl.s(false)
                }
                return unit
            }
            1 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val composerImpl = composerParam as i0.q
                // The handler is created only when M() yields the emptySlot marker. In that case
                // the new ScreenActionLambda(state, 1) is passed to j0. Any other result from M()
                // is used as it is, so a handler that comes back is not rebuilt. The same pattern
                // guards every cached handler in this class.
                composerImpl.X(703330461)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = ScreenActionLambda(state, 1)
                    composerImpl.j0(cached)
                }
                // Whatever M() returned must be of the function type r7.a_2, or this cast throws.
                // A different kind of object written by j0 under this key would break the branch.
                val onClick = cached as r7.a_2
                composerImpl.s(false)
                // This text button runs the cached handler on click. Its label comes from
                // ScreenComposableSingletons.textButtonContent; the same argument layout is reused
                // for the event, photos, actions and camera text buttons below.
                j2_2.s(
                    onClick, null, false, null, null, null, null,
                    ScreenComposableSingletons.textButtonContent, composerImpl, 805306374, 510
                )
                return unit
            }
            2 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // state holds a UserProfileUiState. If user is null, the title falls back to
                // "Profil", so this case is safe to show before the profile has loaded.
                val user: PublicUserDto? = (state.value as UserProfileUiState).user
                val displayLabel = user?.displayLabel ?: "Profil"
                h9.b(
                    displayLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerParam, 0, 0, 131070
                )
                return unit
            }
            3 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // Precondition: the profile state must already hold a user, because !! throws
                // NullPointerException when user is null, unlike case 2. isBlocked = true gives
                // "Débloquer" and false gives "Bloquer", so the label names the action that would
                // flip the current status.
                val selectedUser: PublicUserDto = (state.value as UserProfileUiState).user!!
                val blockLabel = if (selectedUser.isBlocked) "Débloquer" else "Bloquer"
                h9.b(
                    blockLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerParam, 0, 0, 131070
                )
                return unit
            }
            4 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // deletingUser must be set while this case is drawn, or !! throws.
                val deletingUser: AdminUserDto = (state.value as AdminUiState).deletingUser!!
                // The three parts place the username between the opening text and the warning that
                // the user's hikes and media are also deleted. For username "u1" the parts passed
                // are "Supprimer « ", "u1" and the sentence starting " » ?".
                h9.b(
                    a0.e_2.p(
                        "Supprimer « ", deletingUser.username,
                        " » ? Toutes ses randonnées et médias seront également supprimés."
                    ),
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerParam, 0, 0, 131070
                )
                return unit
            }
            5 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val composerImpl = composerParam as i0.q
                // This follows the same cached-handler pattern, but builds a StateSetter(state, 5)
                // under key 156450117 and uses it as the click action of the button below.
                composerImpl.X(156450117)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = StateSetter(state, 5)
                    composerImpl.j0(cached)
                }
                val lambdaVal = cached as r7.a_2
                composerImpl.s(false)
                // This text button passes the a_2.a(8f, 0.0f, 2) value in the sixth slot, where
                // the other text buttons pass null. Its label content is AdminContentLambda(state,
                // 3), wrapped by q0.f_2.b, so the label reads from the same admin state that the
                // click updates.
                j2_2.s(
                    lambdaVal, null, false, null, null,
                    androidx.compose.foundation.layout.a_2.a(8f, 0.0f, 2), null,
                    q0.f_2.b(composerImpl, -1409688920, AdminContentLambda(state, 3)),
                    composerImpl, 817889286, 382
                )
                return unit
            }
            6 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // state holds a Boolean here: true draws g5.g_2.O() and false draws f4.u_2.x().
                // Cases 8, 10 and 27 repeat this body exactly, and cases 7, 9, 11 and the default
                // branch nest one of them as their icon.
                q3_2.b(
                    if (state.value as Boolean) g5.g_2.O() else f4.u_2.x(),
                    null, null, 0L,
                    composerParam, 48, 12
                )
                return unit
            }
            7 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val composerImpl = composerParam as i0.q
                // Cached click handler for this icon button, under its own key, following the same
                // create-when-empty pattern.
                composerImpl.X(1809621453)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = ScreenActionLambda(state, 6)
                    composerImpl.j0(cached)
                }
                val lambdaVal = cached as r7.a_2
                composerImpl.s(false)
                // This icon button runs ScreenActionLambda(state, 6) on click and draws its icon
                // with ScreenContentLambda3(state, 6). Both read the same Boolean, so the icon
                // follows whatever the click changes.
                j2_2.j(
                    lambdaVal, null, false, null, null,
                    q0.f_2.b(composerImpl, 1620751653, ScreenContentLambda3(state, 6)),
                    composerImpl, 196614, 30
                )
                return unit
            }
            8 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                q3_2.b(
                    if (state.value as Boolean) g5.g_2.O() else f4.u_2.x(),
                    null, null, 0L,
                    composerParam, 48, 12
                )
                return unit
            }
            9 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val composerImpl = composerParam as i0.q
                // The handler index and the nested content index differ here (action 7, content
                // 8), unlike case 7, where both are 6. When adding a toggle, pick the two numbers
                // separately.
                composerImpl.X(-1898168034)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = ScreenActionLambda(state, 7)
                    composerImpl.j0(cached)
                }
                val lambdaVal = cached as r7.a_2
                composerImpl.s(false)
                // The nested content is case 8, the Boolean icon body. It is wrapped by q0.f_2.b
                // with a key different from those in cases 7 and 11.
                j2_2.j(
                    lambdaVal, null, false, null, null,
                    q0.f_2.b(composerImpl, 2084937977, ScreenContentLambda3(state, 8)),
                    composerImpl, 196614, 30
                )
                return unit
            }
            10 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                q3_2.b(
                    if (state.value as Boolean) g5.g_2.O() else f4.u_2.x(),
                    null, null, 0L,
                    composerParam, 48, 12
                )
                return unit
            }
            11 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val composerImpl = composerParam as i0.q
                // This branch has the same structure as cases 7 and 9, with action index 8 and
                // content index 10.
                composerImpl.X(-1898205250)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = ScreenActionLambda(state, 8)
                    composerImpl.j0(cached)
                }
                val lambdaVal = cached as r7.a_2
                composerImpl.s(false)
                // The icon is drawn by case 10 over the same Boolean state, so a change to case 10
                // affects this button too.
                j2_2.j(
                    lambdaVal, null, false, null, null,
                    q0.f_2.b(composerImpl, -1321991782, ScreenContentLambda3(state, 10)),
                    composerImpl, 196614, 30
                )
                return unit
            }
            12 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // This builds a column with 8-unit spacing between its children, holding the
                // instruction text and then a full-width text field for the link.
                val spacing = s.f_2(8f)
                val composerImpl = composerParam as i0.q
                composerImpl.X(-483455358)
                // The column's layout policy combines the 8-unit spacing with u0.c_2.q. Case 24
                // uses the same u0.c_2.q for its inner column, but with s.i_2.c instead of a fixed
                // gap.
                val columnPolicy = s.t_2.a(spacing, u0.c_2.q, composerImpl)
                composerImpl.X(-1323940314)
                // The key hash and the locals are read before the node is set up, and are applied
                // to it afterwards.
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory = p1.j.b
                val columnContent = n1.w0_2.h(modifierCompanion)
                composerImpl.a0()
                // The node is created with nodeFactory only when O is true; otherwise m0() is
                // called. Case 24 repeats this exact setup order twice, so keep all three copies
                // in step when editing.
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                i0.s_2.S(composerImpl, columnPolicy, p1.j.f)
                i0.s_2.S(composerImpl, localMap, p1.j.e)
                val setKeyHash = p1.j.g
                // m.c_2.m runs when O is true or when M() differs from the hash read above;
                // otherwise that step is skipped.
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                // Children of the column follow this call: the instruction text first, then the
                // text field, in that order on screen.
                m.c_2.n(0, columnContent, a2_2(composerImpl), composerImpl, 2058660585)
                // The text style is the l field of the typography read through
                // composerImpl.l(l9.a). The colour is the s field of the value read through
                // f0.a2_2.a, and the same source feeds the username line in case 24.
                val bodyStyle = (composerImpl.l(l9.a) as k9).l
                h9.b(
                    "Démarre LiveTrack sur ta montre/Garmin Connect Mobile, puis colle ici le lien de partage (livetrack.garmin.com/…).",
                    null, (composerImpl.l(f0.a2_2.a) as y1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    bodyStyle, composerImpl, 6, 0, 65530
                )
                // state holds the link text as a String. The field displays that value, and edits
                // go back through TextChangeLambda(state, 11), so the text shown is always the
                // value stored in state.
                val value = state.value as String
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.a
                // The change handler is built only when M() yields the emptySlot marker, like the
                // click handlers elsewhere in this class.
                composerImpl.X(719867337)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = TextChangeLambda(state, 11)
                    composerImpl.j0(cached)
                }
                val onValueChange = cached as r7.c_2
                composerImpl.s(false)
                // This text field takes the full width and uses TrackingComposableSingletons for
                // both its label and its placeholder. Case 14 has the same field with no
                // placeholder.
                d6_2.a(
                    value, onValueChange, fillModifier, false, false, null,
                    TrackingComposableSingletons.liveTrackLabel, TrackingComposableSingletons.liveTrackPlaceholder,
                    null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    composerImpl, 14156208, 12582912, 8257336
                )
                // The boolean pattern passed here (false, true, false, false) differs from the one
                // used twice at the end of case 24, so copy the pattern that matches the layout
                // being closed.
                m.c_2.q(composerImpl, false, true, false, false)
                return unit
            }
            13 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // state may hold null here. The title then falls back to "Randonnée"; otherwise
                // the hike's title is used.
                val hike = state.value as HikeSummary?
                val hikeTitle = hike?.title ?: "Randonnée"
                h9.b(
                    hikeTitle, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerParam, 0, 0, 131070
                )
                return unit
            }
            14 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // This is a full-width text field over a String state, like case 12, but without
                // the surrounding column or instruction text.
                val value = state.value as String
                val fillModifier: FillElement = androidx.compose.foundation.layout.d_2.a
                val composerImpl = composerParam as i0.q
                // The change handler is a TextChangeLambda(state, 12), cached under its own key,
                // that writes edits back into the same state.
                composerImpl.X(2070009653)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = TextChangeLambda(state, 12)
                    composerImpl.j0(cached)
                }
                val onValueChange = cached as r7.c_2
                composerImpl.s(false)
                // textFieldLabel is the label and null is the placeholder, so the field is empty
                // until state holds text.
                d6_2.a(
                    value, onValueChange, fillModifier, false, false, null,
                    TrackingComposableSingletons.textFieldLabel, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, null, null,
                    composerImpl, 1573296, 12582912, 8257464
                )
                return unit
            }
            15 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // state holds an EventUiState. A null event shows the fallback title "Événement"
                // instead of failing.
                val event: EventDto? = (state.value as EventUiState).event
                val title = event?.title ?: "Événement"
                h9.b(
                    title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerParam, 0, 0, 131070
                )
                return unit
            }
            16 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // Cached ScreenActionLambda(state, 15) serves as the click action for the event
                // text button.
                val composerImpl = composerParam as i0.q
                composerImpl.X(1348272239)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = ScreenActionLambda(state, 15)
                    composerImpl.j0(cached)
                }
                val onClick = cached as r7.a_2
                composerImpl.s(false)
                // The label comes from EventComposableSingletons, and the trailing arguments are
                // the same as in the other text buttons.
                j2_2.s(
                    onClick, null, false, null, null, null, null,
                    EventComposableSingletons.textButtonContent, composerImpl, 805306374, 510
                )
                return unit
            }
            17 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // The photos list must be non-null here, because .size is read directly.
                val size = (state.value as PhotosUiState).photos.size
                // With 3 photos the parts passed are "Photos (", 3 and ")". With 0 photos the
                // plain "Photos" is shown, so no "(0)" appears.
                val photoLabel = if (size > 0) a0.e_2.n("Photos (", size, ")") else "Photos"
                h9.b(
                    photoLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    composerParam, 0, 0, 131070
                )
                return unit
            }
            18 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // Cached ScreenActionLambda(state, 18) serves as the click action for the photos
                // text button.
                val composerImpl = composerParam as i0.q
                composerImpl.X(-875277140)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = ScreenActionLambda(state, 18)
                    composerImpl.j0(cached)
                }
                val onClick = cached as r7.a_2
                composerImpl.s(false)
                // The label comes from PhotosComposableSingletons, and the argument layout is the
                // same as in the other text buttons.
                j2_2.s(
                    onClick, null, false, null, null, null, null,
                    PhotosComposableSingletons.textButtonContent, composerImpl, 805306374, 510
                )
                return unit
            }
            19 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // state holds a Boolean that is passed straight to q2_2.a.a, with 0 as the last
                // argument.
                q2_2.a.a(state.value as Boolean, composerParam, 0)
                return unit
            }
            20 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // This body is identical to case 19, so indices 19 and 20 draw the same thing for
                // the same Boolean.
                q2_2.a.a(state.value as Boolean, composerParam, 0)
                return unit
            }
            21 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // Cached ScreenActionLambda(state, 23) serves as the click action for the actions
                // text button.
                val composerImpl = composerParam as i0.q
                composerImpl.X(-1586218315)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = ScreenActionLambda(state, 23)
                    composerImpl.j0(cached)
                }
                val onClick = cached as r7.a_2
                composerImpl.s(false)
                // The label content comes from ActionsComposableSingletons.
                j2_2.s(
                    onClick, null, false, null, null, null, null,
                    ActionsComposableSingletons.textButtonContent, composerImpl, 805306374, 510
                )
                return unit
            }
            22 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // state must be a CaptureState. While it is a CaptureInProgress, a 24-unit
                // indicator is shown. For any other CaptureState, the e5.a_2.B() icon is drawn
                // with the description "Prendre une photo".
                if ((state.value as CaptureState) is CaptureInProgress) {
                    val composerImpl = composerParam as i0.q
                    composerImpl.X(-746268673)
                    // The indicator here is 24 units, while cases 0 and 25 use 20.
                    k6_2.a(
                        androidx.compose.foundation.layout.d_2.i(modifierCompanion, 24f),
                        0L, 2f, 0L, 0, composerImpl, 390, 26
                    )
                    composerImpl.s(false)
                } else {
                    val composerImpl = composerParam as i0.q
                    composerImpl.X(-746130041)
                    // Unlike case 0, this icon call passes its description text in the second
                    // slot.
                    q3_2.b(e5.a_2.B(), "Prendre une photo", null, 0L, composerImpl, 48, 12)
                    composerImpl.s(false)
                }
                return unit
            }
            23 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // Cached CameraActionLambda(state, 3) serves as the click action for the camera
                // text button.
                val composerImpl = composerParam as i0.q
                composerImpl.X(-1216776551)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    cached = CameraActionLambda(state, 3)
                    composerImpl.j0(cached)
                }
                val onClick = cached as r7.a_2
                composerImpl.s(false)
                // The label content comes from CameraComposableSingletons.
                j2_2.s(
                    onClick, null, false, null, null, null, null,
                    CameraComposableSingletons.textButtonContent, composerImpl, 805306374, 510
                )
                return unit
            }
            24 -> {
                val composerParam = composer as i0.m_2
                // The flags are read into a local here because this case does more than one check
                // on them below.
                val changedFlags = (changed as Number).toInt()
                // zeroChanged, rather than the incoming flags, is passed as the changed argument
                // when the row's and the column's content start below.
                val zeroChanged: Int = 0
                if ((0xb and changedFlags) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // state holds a ConversationUiState. When otherUser is null, only the plain
                // "Conversation" title is drawn.
                val otherUser: ConversationUserDto? = (state.value as ConversationUiState).otherUser
                if (otherUser != null) {
                    val composerImpl = composerParam as i0.q
                    // The non-null header is a row holding the avatar, followed by a column
                    // holding the name lines.
                    composerImpl.X(2097853335)
                    val centerVertically = u0.c_2.o
                    // The row's children are 10 units apart and aligned by u0.c_2.o.
                    val spacing = s.f_2(10f)
                    composerImpl.X(693286680)
                    // nodeFactory, setMeasurePolicy, setLocals and setKeyHash are captured here
                    // and reused for the inner column, so both nodes are set up with the same
                    // values.
                    val rowPolicy = s.x0_2.a(spacing, centerVertically, composerImpl)
                    composerImpl.X(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.o()
                    val nodeFactory = p1.j.b
                    val rowContent = n1.w0_2.h(modifierCompanion)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = p1.j.f
                    i0.s_2.S(composerImpl, rowPolicy, setMeasurePolicy)
                    val setLocals = p1.j.e
                    i0.s_2.S(composerImpl, rowLocals, setLocals)
                    val setKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                        m.c_2.m(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    m.c_2.p(composerImpl, rowContent, composerImpl, zeroChanged, 2058660585)
                    // The value resolved from avatar_url decides the avatar. A non-null value is
                    // loaded with Coil's AsyncImage; null draws the b8_2.a fallback.
                    val avatarUrl = ImageUrlResolver.resolve(otherUser.avatar_url)
                    // Both avatar branches use the same 36-unit sized modifier passed through
                    // w2.c_2.e with y.e_2.a, so the header layout does not shift between them.
                    if (avatarUrl != null) {
                        composerImpl.X(236863375)
                        // The resolved value is passed as the model, with null in the second slot
                        // and n1.i_2.a in the seventh.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                            avatarUrl, null,
                            w2.c_2.e(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 36f), y.e_2.a),
                            null, null, null, n1.i_2.a, 0.0f, null, 0, false, null,
                            composerImpl, 1572912, 0, 4024
                        )
                        composerImpl.s(false)
                    } else {
                        // The fallback avatar, under its own key, has content drawn by
                        // UserContentLambda(otherUser, 13) from the same user object.
                        composerImpl.X(237262345)
                        // The colour slot is filled with the c field of the value read through
                        // f0.a2_2.a, where the text calls use its s field.
                        b8_2.a(
                            w2.c_2.e(androidx.compose.foundation.layout.d_2.i(modifierCompanion, 36f), y.e_2.a),
                            null, (composerImpl.l(f0.a2_2.a) as y1_2).c, 0L, 0.0f, 0.0f,
                            q0.f_2.b(composerImpl, -620543942, UserContentLambda(otherUser, 13)),
                            composerImpl, 12582912, 122
                        )
                        composerImpl.s(false)
                    }
                    // Inside the row, the column stacks the display label over the optional
                    // @username line, arranged by s.i_2.c.
                    composerImpl.X(-483455358)
                    // This column uses s.i_2.c, while case 12 uses an 8-unit fixed gap for its
                    // column.
                    val columnPolicy = s.t_2.a(s.i_2.c, u0.c_2.q, composerImpl)
                    composerImpl.X(-1323940314)
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.o()
                    val columnContent = n1.w0_2.h(modifierCompanion)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, columnPolicy, setMeasurePolicy)
                    i0.s_2.S(composerImpl, columnLocals, setLocals)
                    if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                        m.c_2.m(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    m.c_2.p(composerImpl, columnContent, composerImpl, zeroChanged, 2058660585)
                    // The main line always shows displayLabel, in the h style from typography and
                    // with c2.k_2.k in the fifth slot.
                    val label = otherUser.displayLabel
                    val typography = l9.a
                    // typography is read once into a local and used for both the label style and
                    // the username style.
                    val titleStyle = (composerImpl.l(typography) as k9).h
                    h9.b(
                        label, null, 0L, 0L, c2.k_2.k, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composerImpl, 196608, 0, 65502
                    )
                    // The key 1303248220 opens a group that covers the optional username line; no
                    // s(false) closes it before the closing sequences below.
                    composerImpl.X(1303248220)
                    // The @username line appears only when display_name is set. For username "u1",
                    // the parts "@" and "u1" are passed.
                    if (otherUser.display_name != null) {
                        // The username line uses the o style from typography and the s colour,
                        // matching the instruction text in case 12.
                        val usernameText = m.c_2.v("@", otherUser.username)
                        val mutedStyle = (composerImpl.l(typography) as k9).o
                        h9.b(
                            usernameText, null, (composerImpl.l(f0.a2_2.a) as y1_2).s, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, mutedStyle, composerImpl, 0, 0, 65530
                        )
                    }
                    // Two identical closing sequences follow, one after each nested layout.
                    // Changing the nesting above means changing these to match.
                    m.c_2.q(composerImpl, false, false, true, false)
                    m.c_2.q(composerImpl, false, false, true, false)
                    // The two s(false) calls end this branch's path. Keep their count in step with
                    // the X calls that still need closing on it.
                    composerImpl.s(false)
                    composerImpl.s(false)
                } else {
                    // The fallback title uses 6 where the other titles in this class pass 0, in
                    // the changed slot of h9.b.
                    val composerImpl = composerParam as i0.q
                    composerImpl.X(2099789161)
                    h9.b(
                        "Conversation", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 6, 0, 131070
                    )
                    composerImpl.s(false)
                }
                return unit
            }
            25 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // While isSending is true, a 20-unit indicator is shown with a1.u_2.c in its
                // second slot, in place of the send icon.
                if ((state.value as ConversationUiState).isSending) {
                    val composerImpl = composerParam as i0.q
                    composerImpl.X(1748284460)
                    // Compared with case 0, the indicator passes a1.u_2.c instead of 0L and
                    // different trailing numbers, so the two calls are not interchangeable.
                    k6_2.a(
                        androidx.compose.foundation.layout.d_2.i(modifierCompanion, 20f),
                        a1.u_2.c, 2f, 0L, 0, composerImpl, 438, 24
                    )
                    composerImpl.s(false)
                } else {
                    val composerImpl = composerParam as i0.q
                    composerImpl.X(1748451147)
                    // The send icon a.a_2.B() carries the description "Envoyer", unlike case 0's
                    // a.a_2.A() icon, which has none.
                    q3_2.b(a.a_2.B(), "Envoyer", null, 0L, composerImpl, 48, 12)
                    composerImpl.s(false)
                }
                return unit
            }
            26 -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // The icon button appears only when the String in state has at least one
                // character. With length 0 nothing is drawn, and the branch just returns unit.
                if ((state.value as String).length > 0) {
                    val composerImpl = composerParam as i0.q
                    composerImpl.X(-1007701370)
                    var cached = composerImpl.M()
                    if (cached === emptySlot) {
                        // The handler is a CameraActionLambda(state, 4), cached only inside the
                        // non-empty path, so it is not created while the text is empty.
                        cached = CameraActionLambda(state, 4)
                        composerImpl.j0(cached)
                    }
                    val onClick = cached as r7.a_2
                    composerImpl.s(false)
                    // The icon comes from ConversationComposableSingletons, and the button uses
                    // the same trailing numbers as the other icon buttons.
                    j2_2.j(
                        onClick, null, false, null, null,
                        ConversationComposableSingletons.iconButtonContent,
                        composerImpl, 196614, 30
                    )
                }
                return unit
            }
            27 -> {
                val composerParam = composer as i0.m_2
                if (((changed as Number).toInt() and 0xb) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // This is the same Boolean icon body as cases 6, 8 and 10. The default branch uses
                // it as its button content.
                q3_2.b(
                    if (state.value as Boolean) g5.g_2.O() else f4.u_2.x(),
                    null, null, 0L,
                    composerParam, 48, 12
                )
                return unit
            }
            else -> {
                val composerParam = composer as i0.m_2
                if ((0xb and (changed as Number).toInt()) == 2) {
                    val composerImpl = composerParam as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // This is the default branch for any index outside 0 to 27. It draws an icon
                // button whose handler and content both come from this class.
                val composerImpl = composerParam as i0.q
                composerImpl.X(1456608047)
                var cached = composerImpl.M()
                if (cached === emptySlot) {
                    // The handler is a CameraActionLambda(state, 5), cached under its own key.
                    cached = CameraActionLambda(state, 5)
                    composerImpl.j0(cached)
                }
                val onClickVal = cached as r7.a_2
                composerImpl.s(false)
                // Index 27 has its own branch, so the nested ScreenContentLambda3 never comes back
                // here and the nesting cannot repeat.
                j2_2.j(
                    onClickVal, null, false, null, null,
                    q0.f_2.b(composerImpl, 141594274, ScreenContentLambda3(state, 27)),
                    composerImpl, 196614, 30
                )
                return unit
            }
        }
    }
}
