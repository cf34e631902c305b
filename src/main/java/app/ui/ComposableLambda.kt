/*
 * Draws one of six pieces of UI from a single three-argument composable body, chosen by caseIndex
 * and fed by a shared ui state holder plus one extra value given at construction. Cases 0, 1, 2
 * and 4 use only the composer and changed flags, while case 3 and the fallback also take a padding
 * value from the scope argument. Each case casts data and state.value to the types it expects, so
 * a mismatched caseIndex, state or data throws ClassCastException when the lambda runs, not when
 * it is built. Every path returns Unit.
 */
package app.ui


import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.PublicUserDto

import event.EventAction
import event.EventComposables
import app.event.detail.EventDetailUiState as EventUiState
import app.event.detail.EventViewModel

import f0.h9
import f0.j2_2
import f0.k6_2
import f0.k9
import f0.l9
import f0.q3_2
import f0.x1_2
import f0.y1_2

import i0.a2_2
import i0.q2_2

import app.media.MediaUiState as PhotosUiState
import app.media.MediaViewModel as PhotosViewModel

import userform.UserFormAction
import userform.UserFormComposables
import admin.ui.AdminUiState as UserFormUiState
import admin.ui.AdminViewModel

/**
 * The three fields are plain JVM fields set once in a constructor; nothing in the class links
 * caseIndex to the kinds of state and data it will be given.
 */
class ComposableLambda : Function3<Any?, Any?, Any?, Any> {
    /**
     * Branch selector for invoke: 0 to 4 have their own branches, and every other value, negative
     * ones included, runs the photo screen branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Its value is cast to the profile, user form, event or photos ui state depending on the case,
     * and it is read afresh at every use instead of being held in a local.
     */
    @JvmField
    val state: i0.b1_2

    /**
     * Case-specific extra: the PublicUserDto in case 0, the Function1 click handler in case 2, and
     * a view model in the remaining cases.
     */
    @JvmField
    val data: Any?

    constructor(state: i0.b1_2, viewModel: androidx.lifecycle.v0_2, caseIndex: Int) {
        // State comes first here and the view model is stored as data; the other constructor takes
        // data first, so switching constructors means switching argument order.
        this.caseIndex = caseIndex
        this.state = state
        this.data = viewModel
    }

    /**
     * Accepts any data, such as the PublicUserDto of case 0 or the Function1 of case 2; no check
     * ties it to caseIndex.
     */
    constructor(data: Any?, state: i0.b1_2, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.data = data
        this.state = state
    }

    /**
     * scope is read only by case 3 and the fallback, as padding; changedParam must be a Number
     * because its bits decide the early exits below.
     */
    override fun invoke(scope: Any?, composerParam: Any?, changedParam: Any?): Any {
        // Base modifier read once for all cases; it is the base of the 18 and 6 modifiers in case
        // 0 and of the column and spacer modifiers in the error and empty branches.
        val modifier = u0.n_2.a
        when (caseIndex) {
            // Follow / unfollow button content
            0 -> {
                val composer = composerParam as i0.m_2
                val changed = (changedParam as Number).toInt()
                val user = data as PublicUserDto
                // Early exit: with changed 16 the mask 0x51 leaves 16, so if E() returns true only
                // R() runs and nothing is drawn; with changed 17 the mask leaves 17 and the body
                // always draws. Cases 1, 2 and 4 repeat this test.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // While a follow action is pending only k6_2.a is emitted, with the 18 modifier;
                // otherwise q3_2.b gets a value chosen by isFollowing, then the 6 modifier and the
                // text follow. Each branch sits between X with its own constant and s(false), a
                // pairing to keep when editing either branch.
                if ((state.value as UserProfileUiState).actionLoading) {
                    val composerImpl = composer as i0.q
                    composerImpl.X(-787007286)
                    k6_2.a(androidx.compose.foundation.layout.d_2.i(modifier, 18f), 0L, 2f, 0L, 0, composerImpl, 390, 26)
                    composerImpl.s(false)
                } else {
                    val composerImpl = composer as i0.q
                    composerImpl.X(-786836352)
                    q3_2.b(
                        if (user.isFollowing) g5.g_2.N() else e5.a_2.G(), null,
                        androidx.compose.foundation.layout.d_2.i(modifier, 18f), 0L, composerImpl, 432, 8
                    )
                    i1.c_2.g(composerImpl, androidx.compose.foundation.layout.d_2.l(modifier, 6f))
                    // The text flips on the same isFollowing as the q3_2.b value above, so both
                    // switch together when the user object changes.
                    h9.b(
                        if (user.isFollowing) "Ne plus suivre" else "Suivre", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 0, 0, 131070
                    )
                    composerImpl.s(false)
                }
                return Unit
            }
            // List / map view mode chips
            1 -> {
                val composer = composerParam as i0.m_2
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                val fillMaxWidth = androidx.compose.foundation.layout.d_2.a
                val spacedBy = s.f_2(8f)
                val viewModel = data as UserProfileViewModel
                val composerImpl = composer as i0.q
                // Row setup, a sequence every layout in this file repeats: the measure policy
                // comes from the 8 spacing and u0.c_2.n, then P and o() are read, a0() runs,
                // n(nodeFactory) runs when O is true and m0() otherwise, the policy and local map
                // go to i0.s_2.S with p1.j.f and p1.j.e, and m.c_2.m runs only when O is true or
                // M() differs from the P read earlier.
                composerImpl.X(693286680)
                val rowMeasurePolicy = s.x0_2.a(spacedBy, u0.c_2.n, composerImpl)
                composerImpl.X(-1323940314)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.o()
                val nodeFactory = p1.j.b
                val rowContent = n1.w0_2.h(fillMaxWidth)
                composerImpl.a0()
                if (composerImpl.O) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.m0()
                }
                i0.s_2.S(composerImpl, rowMeasurePolicy, p1.j.f)
                i0.s_2.S(composerImpl, localMap, p1.j.e)
                val setCompositeKeyHash = p1.j.g
                if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                    m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                m.c_2.n(0, rowContent, a2_2(composerImpl), composerImpl, 2058660585)
                // At most one chip is selected since viewMode cannot equal both LIST and MAP; the
                // list chip takes ViewModelActions(viewModel, 6) and the map chip
                // StateCallback(viewModel, state, 1).
                val listSelected = (state.value as UserProfileUiState).viewMode == ViewMode.LIST
                val rowScope = s.y0_2.a
                val listChipModifier = s.y0_2.a(rowScope, modifier)
                x1_2.a(
                    listSelected, ViewModelActions(viewModel, 6), FooterLambdaSet.listTitleContent, listChipModifier, false,
                    FooterLambdaSet.listIconContent, null, null, null, null, null, composerImpl, 196992, 4048
                )
                val mapSelected = (state.value as UserProfileUiState).viewMode == ViewMode.MAP
                val mapChipModifier = s.y0_2.a(rowScope, modifier)
                x1_2.a(
                    mapSelected, StateCallback(viewModel, state, 1), FooterLambdaSet.mapTitleContent, mapChipModifier, false,
                    FooterLambdaSet.mapIconContent, null, null, null, null, null, composerImpl, 196992, 4048
                )
                // One m.c_2.q call matches the one layout opened in this case; the error and empty
                // branches below nest two layouts and call it twice.
                m.c_2.q(composerImpl, false, true, false, false)
                return Unit
            }
            // Map of the hikes that have a start point
            2 -> {
                val composer = composerParam as i0.m_2
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // Keeps hikes with both start coordinates: a hike with start_lat set but start_lng
                // null is dropped. The filter runs on every call, even when the loading branch
                // ignores its result.
                val hikesWithStart = (state.value as UserProfileUiState).hikes.filter { hike: FeedHikeDto ->
                    hike.start_lat != null && hike.start_lng != null
                }
                // The placeholder appears only while loading with no hikes yet; loading with hikes
                // already present keeps the map on screen. Both branches use d_2.d(d_2.a, 320f),
                // so the placeholder and the map get the same modifier.
                if ((state.value as UserProfileUiState).isLoading && (state.value as UserProfileUiState).hikes.isEmpty()) {
                    val composerImpl = composer as i0.q
                    composerImpl.X(-2057400543)
                    val boxModifier = androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.d_2.a, 320f
                    )
                    val center = u0.c_2.j
                    composerImpl.X(733328855)
                    val boxMeasurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = p1.j.b
                    val boxContent = n1.w0_2.h(boxModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, boxMeasurePolicy, p1.j.f)
                    i0.s_2.S(composerImpl, localMap, p1.j.e)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.n(0, boxContent, a2_2(composerImpl), composerImpl, 2058660585)
                    k6_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                    m.c_2.q(composerImpl, false, true, false, false)
                    composerImpl.s(false)
                } else {
                    val composerImpl = composer as i0.q
                    composerImpl.X(-2057168384)
                    // In this case data must be a Function1; the wrapper passes each hike click
                    // straight to it. HikeMap receives a new ArrayList copy of the filtered hikes,
                    // which is empty when no hike has a start point.
                    val onHikeClick = data as Function1<Any?, Any?>
                    q0.invokeComposable(composerImpl) {
                        ScreenComponents.HikeMap(ArrayList(hikesWithStart), { onHikeClick(it) },
                            androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.a, 320f))
                    }
                    composerImpl.s(false)
                }
                return Unit
            }
            // User form screen body: loading, error with button, or list
            3 -> {
                val padding = scope as s.r0_2
                val composer = composerParam as i0.m_2
                val changed = (changedParam as Number).toInt()
                val viewModel = data as AdminViewModel
                val center = u0.c_2.j
                // Padding bits: when changed has no bits of 0xe set, g(padding) true adds 4 and
                // false adds 2. Example: changed 16 with g false gives 18, and 18 and 0x5b is 18,
                // so E() can end the call early; with g true it gives 20, masked to 16, so the
                // body always runs.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as i0.q).g(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // isLoading wins over error, so an error stays hidden while loading; this branch
                // shows only k6_2.a, and of the three branches only the list applies the scope
                // padding.
                if ((state.value as UserFormUiState).isLoading) {
                    val composerImpl = composer as i0.q
                    composerImpl.X(324683549)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    composerImpl.X(733328855)
                    val boxMeasurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = p1.j.b
                    val boxContent = n1.w0_2.h(fillMaxSize)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, boxMeasurePolicy, p1.j.f)
                    i0.s_2.S(composerImpl, localMap, p1.j.e)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    k6_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                    m.c_2.q(composerImpl, false, true, false, false)
                    composerImpl.s(false)
                } else if ((state.value as UserFormUiState).error != null) {
                    val composerImpl = composer as i0.q
                    composerImpl.X(324891094)
                    // Error layout nests a column inside a box padded by 32: each gets its own P,
                    // o() and measure policy, while nodeFactory and the p1.j setters are reused,
                    // hence the two m.c_2.q calls that close it.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.d_2.c, 32f
                    )
                    composerImpl.X(733328855)
                    val boxMeasurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = p1.j.b
                    val boxContent = n1.w0_2.h(paddedModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = p1.j.f
                    i0.s_2.S(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = p1.j.e
                    i0.s_2.S(composerImpl, localMap, setLocalMap)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    val centerHorizontally = u0.c_2.r
                    composerImpl.X(-483455358)
                    val columnMeasurePolicy = s.t_2.a(s.i_2.c, centerHorizontally, composerImpl)
                    composerImpl.X(-1323940314)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.o()
                    val columnContent = n1.w0_2.h(modifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                    i0.s_2.S(composerImpl, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                        m.c_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, columnContent, composerImpl, 0, 2058660585)
                    // The !! rests on this branch's error != null check; the message goes to h9.b
                    // with the y1_2.w value read through composerImpl.l(f0.a2_2.a).
                    val error = (state.value as UserFormUiState).error!!
                    h9.b(
                        error, null, (composerImpl.l(f0.a2_2.a) as y1_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composerImpl, 0, 0, 131066
                    )
                    i1.c_2.g(composerImpl, androidx.compose.foundation.layout.d_2.d(modifier, 16f))
                    // The first argument, UserFormAction(viewModel, 5), is built from the view
                    // model given as data, and UserFormComposables.buttonContent is passed as the
                    // content.
                    j2_2.a(
                        UserFormAction(viewModel, 5), null, false, null, null, null, null, null, null,
                        UserFormComposables.buttonContent, composerImpl, 805306368, 510
                    )
                    m.c_2.q(composerImpl, false, true, false, false)
                    m.c_2.q(composerImpl, false, true, false, false)
                    composerImpl.s(false)
                } else {
                    val composerImpl = composer as i0.q
                    composerImpl.X(325448505)
                    // List branch: the scope padding wraps the d_2.c modifier, s.s0_2 puts 16 on
                    // each side, s.f_2 sets 12 between entries, and MultiLambda(3, state,
                    // viewModel) receives the same state and view model as this lambda.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.d_2.c, padding
                    )
                    val contentPadding = 16f
                    val paddingValues = s.s0_2(contentPadding, contentPadding, contentPadding, contentPadding)
                    val spacing = s.f_2(12f)
                    i1.c_2.d(
                        24960, 234, composerImpl, null, MultiLambda(3, state, viewModel), spacing, paddingValues,
                        null, null, paddedModifier, false
                    )
                    composerImpl.s(false)
                }
                return Unit
            }
            // Event form submit button, disabled while saving
            4 -> {
                val composer = composerParam as i0.m_2
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // enabled is the negation of actionLoading. With no conditional layout, this case
                // opens no X/s pair and passes composer to j2_2.a without casting, unlike the
                // other cases.
                val enabled = !(state.value as EventUiState).actionLoading
                val buttonModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.d_2.a, 16f, 0.0f, 2
                )
                val viewModel = data as EventViewModel
                j2_2.a(
                    EventAction(viewModel, 6), buttonModifier, enabled, null, null, null, null, null, null,
                    EventComposables.buttonContent, composer, 805306416, 504
                )
                return Unit
            }
            // Photo screen body: loading, empty message, or photo grid
            else -> {
                val padding = scope as s.r0_2
                val composer = composerParam as i0.m_2
                val changed = (changedParam as Number).toInt()
                val center = u0.c_2.j
                // Same padding-bit computation as case 3; here all three branches apply the scope
                // padding through a_2.h.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as i0.q).g(padding)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return Unit
                    }
                }
                // Loading is tested before emptiness, so an empty photo list still shows the
                // loading layout while isLoading is true.
                if ((state.value as PhotosUiState).isLoading) {
                    val composerImpl = composer as i0.q
                    composerImpl.X(1083969536)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.d_2.c, padding
                    )
                    composerImpl.X(733328855)
                    val boxMeasurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = p1.j.b
                    val boxContent = n1.w0_2.h(paddedModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, boxMeasurePolicy, p1.j.f)
                    i0.s_2.S(composerImpl, localMap, p1.j.e)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    k6_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                    m.c_2.q(composerImpl, false, true, false, false)
                    composerImpl.s(false)
                } else if ((state.value as PhotosUiState).photos.isEmpty()) {
                    val composerImpl = composer as i0.q
                    composerImpl.X(1083976388)
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.d_2.c, padding
                    )
                    composerImpl.X(733328855)
                    val boxMeasurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = p1.j.b
                    val boxContent = n1.w0_2.h(paddedModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = p1.j.f
                    i0.s_2.S(composerImpl, boxMeasurePolicy, setMeasurePolicy)
                    val setLocalMap = p1.j.e
                    i0.s_2.S(composerImpl, localMap, setLocalMap)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, boxContent, composerImpl, 0, 2058660585)
                    val centerHorizontally = u0.c_2.r
                    composerImpl.X(-483455358)
                    val columnMeasurePolicy = s.t_2.a(s.i_2.c, centerHorizontally, composerImpl)
                    composerImpl.X(-1323940314)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.o()
                    val columnContent = n1.w0_2.h(modifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, columnMeasurePolicy, setMeasurePolicy)
                    i0.s_2.S(composerImpl, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                        m.c_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, columnContent, composerImpl, 0, 2058660585)
                    // The k9 value read through l9.a is used twice: its .b goes with the symbol
                    // string and its .k with the message, with the 12 modifier between them.
                    val typographyLocal: q2_2 = l9.a
                    h9.b(
                        "\uD83D\uDCF7", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.l(typographyLocal) as k9).b, composerImpl, 6, 0, 65534
                    )
                    i1.c_2.g(composerImpl, androidx.compose.foundation.layout.d_2.d(modifier, 12f))
                    val bodyStyle = (composerImpl.l(typographyLocal) as k9).k
                    h9.b(
                        "Aucune photo pour cette randonn\u00e9e", null, (composerImpl.l(f0.a2_2.a) as y1_2).s, 0L, null, 0L,
                        i2.i_2(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 6, 0, 65018
                    )
                    // Two closes, one for the column and one for the box around it.
                    m.c_2.q(composerImpl, false, true, false, false)
                    m.c_2.q(composerImpl, false, true, false, false)
                    composerImpl.s(false)
                } else {
                    val composerImpl = composer as i0.q
                    composerImpl.X(-755780867)
                    // Grid branch: u.a_2() supplies the columns, 2 is used for the outer padding
                    // and both gaps, and LazyContent(7, state, viewModel) gets the same state and
                    // view model.
                    val columns = u.a_2()
                    val paddedModifier = androidx.compose.foundation.layout.a_2.h(
                        androidx.compose.foundation.layout.d_2.c, padding
                    )
                    val gridSpacing = 2f
                    val paddingValues = s.s0_2(gridSpacing, gridSpacing, gridSpacing, gridSpacing)
                    val horizontalSpacing = s.f_2(gridSpacing)
                    val verticalSpacing = s.f_2(gridSpacing)
                    val viewModel = data as PhotosViewModel
                    i1.c_2.e(
                        columns, paddedModifier, null, paddingValues, verticalSpacing, horizontalSpacing, null, false,
                        LazyContent(7, state, viewModel), composerImpl, 1772544, 404
                    )
                    composerImpl.s(false)
                }
                return Unit
            }
        }
    }
}

/** The name LazyListBuilder gives this class. */
typealias LazyItemContent = ComposableLambda
