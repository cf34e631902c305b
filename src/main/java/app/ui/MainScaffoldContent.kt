/*
 * Builds one of three screen bodies from a single composable lambda object whose invoke branches
 * on variant. Variant 0 lays out the feed list, and variant 1 lays out the user profile body
 * according to its load state. Every other value fills the bottom navigation row with four tab
 * items. The constructors store the captured values in the untyped fields first, second, third,
 * callback and fourth, and invoke casts them back to the types the chosen branch expects, so each
 * variant has to be paired with matching arguments. All three branches test the changed flags
 * first and may call R and return unit before any layout work.
 */
package app.ui

import com.seldano.data.remote.dto.PublicUserDto
import f0.a2_2
import f0.h9
import f0.j2_2
import f0.k6_2
import f0.u5_2
import f0.y1_2
import navigation.MainTab
import navigation.TabComposables

/**
 * Scaffold and navigation bar content; [variant] selects which content is drawn
 * and how the captured values are interpreted.
 */
class MainScaffoldContent : r7.f_2<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0 and 1 select fixed branches, and any other value, including
     * negative ones, falls through to the navigation-row branch.
     */
    @JvmField val variant: Int
    /**
     * Holds the list state in variants 0 and 1 and the selected MainTab in the navigation branch;
     * invoke casts it without a type check, so a mismatch raises ClassCastException.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val callback: Function<*>?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, callback: Function<*>?, fourth: Function<*>?, variant: Int) {
        // This general constructor serves variant 0 and the navigation branch; fourth arrives
        // typed as a function but is stored as Any?, read as a Function1 by variant 0 and as the
        // messages click handler by the navigation branch.
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.callback = callback
        this.fourth = fourth
    }

    /**
     * Fixes variant to 1 and fills the slots the profile branch reads: list state in first, UI
     * state in second, view model in third, follow state in fourth and the event callback in
     * callback.
     */
    constructor(
        listState: t.v_2,
        uiState: androidx.compose.runtime.MutableState<UserProfileUiState>,
        viewModel: UserProfileViewModel,
        followState: i0.b1_2,
        callback: Function1<*, *>
    ) {
        variant = 1
        first = listState
        second = uiState
        third = viewModel
        fourth = followState
        this.callback = callback
    }

    /**
     * Receives the padding (or RowScope), the composer and the changed flags as boxed Any? values
     * and returns unit on every path; the argument casts throw ClassCastException if other types
     * are passed.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val unit = e7.o_2.a
        when (variant) {
            0 -> {
                val padding = o1 as s.r0_2
                val composer = o2 as i0.m_2
                // With changed = 0 the low bits are empty, so 4 or 2 is ORed in from g(padding); 4
                // and 0x5b is 0 and 2 and 0x5b is 2, neither equals 18, so a first call never
                // skips. With changed = 18 the low bits are 2, the value is kept, and 18 and 0x5b
                // is 18, so the skip path runs when E() returns true.
                val changed = (o3 as Number).toInt()
                // Skip when the padding is unchanged and the composer allows skipping
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as i0.q).g(padding)) 4 else 2) else changed)
                        and 0x5b) == 18
                ) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // The scaffold padding from o1 goes into the list modifier through a_2.h, while
                // the inner content padding is a fixed 16 on all four sides and items are spaced
                // by 12.
                val listModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.c, padding)
                val spacing = 16f
                val contentPadding = s.s0_2(spacing, spacing, spacing, spacing)
                val top = s.i_2.a
                val spacedBy = s.f_2(12f)
                val listState = first as t.v_2
                val itemsState = second as i0.b1_2
                val screenModel = third as ListScreenModel
                val firstCallback = callback as Function1<*, *>
                val secondCallback = fourth as Function1<*, *>
                // ListContent, a ScreenLambda of kind 0, receives the item state, the feed view
                // model and both callbacks; the list state, spacing, content padding and modifier
                // go to i1.c_2.d beside it.
                i1.c_2.d(24960, 232, composer, null, ListContent(itemsState, screenModel, firstCallback, secondCallback, 0),
                    spacedBy, contentPadding, listState, null, listModifier, false)
                return unit
            }
            1 -> {
                val viewModel = third as UserProfileViewModel
                val padding = o1 as s.r0_2
                val composer = o2 as i0.m_2
                val changed = (o3 as Number).toInt()
                val center = u0.c_2.j
                @Suppress("UNCHECKED_CAST")
                val uiState = second as androidx.compose.runtime.MutableState<UserProfileUiState>
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as i0.q).g(padding)) 4 else 2) else changed)
                        and 0x5b) == 18
                ) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // The branches are tried in order, so isLoading wins over a non-null error and an
                // error wins over a loaded user; each branch opens with its own X key and ends
                // with s(false).
                if (uiState.value.isLoading) {
                    // Centered progress indicator
                    val composerImpl = composer as i0.q
                    composerImpl.X(702934991)
                    val fillMaxSize = androidx.compose.foundation.layout.d_2.c
                    composerImpl.X(733328855)
                    val measurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val factory = p1.j.b
                    val skippableContent = n1.w0_2.h(fillMaxSize)
                    composerImpl.a0()
                    // The node is created through factory only when O is true, otherwise m0 is
                    // called; the composite key hash is written again only when O is true or M()
                    // differs from the saved hash.
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, measurePolicy, p1.j.f)
                    i0.s_2.S(composerImpl, localMap, p1.j.e)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                    k6_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                    m.c_2.q(composerImpl, false, true, false, false)
                    composerImpl.s(false)
                } else if (uiState.value.error != null) {
                    // Error message with a retry button
                    val composerImpl = composer as i0.q
                    composerImpl.X(702938914)
                    // The error box takes a fixed 32 from a_2.i instead of the scaffold padding.
                    val boxModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.d_2.c, 32f)
                    composerImpl.X(733328855)
                    val measurePolicy = s.n_2.c(center, false, composerImpl)
                    composerImpl.X(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val factory = p1.j.b
                    val skippableContent = n1.w0_2.h(boxModifier)
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = p1.j.f
                    i0.s_2.S(composerImpl, measurePolicy, setMeasurePolicy)
                    val setLocalMap = p1.j.e
                    i0.s_2.S(composerImpl, localMap, setLocalMap)
                    val setCompositeKeyHash = p1.j.g
                    if (composerImpl.O || composerImpl.M() != compositeKeyHash) {
                        m.c_2.m(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, skippableContent, composerImpl, 0, 2058660585)
                    val centerHorizontally = u0.c_2.r
                    composerImpl.X(-483455358)
                    val columnPolicy = s.t_2.a(s.i_2.c, centerHorizontally, composerImpl)
                    composerImpl.X(-1323940314)
                    val columnKeyHash = composerImpl.P
                    val columnLocalMap = composerImpl.o()
                    val modifierCompanion = u0.n_2.a
                    val columnContent = n1.w0_2.h(modifierCompanion)
                    // The inner column reuses the box's factory and setter lambdas but keeps its
                    // own key hash and local map, arranged by s.i_2.c and centered horizontally.
                    composerImpl.a0()
                    if (composerImpl.O) {
                        composerImpl.n(factory)
                    } else {
                        composerImpl.m0()
                    }
                    i0.s_2.S(composerImpl, columnPolicy, setMeasurePolicy)
                    i0.s_2.S(composerImpl, columnLocalMap, setLocalMap)
                    if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                        m.c_2.m(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                    }
                    m.c_2.p(composerImpl, columnContent, composerImpl, 0, 2058660585)
                    // This branch is entered only when error was non-null at the check above;
                    // uiState.value is read again here.
                    val error: String = uiState.value.error!!
                    // The message color is field w of the value that l(a2_2.a) returns.
                    h9.b(error, null, (composerImpl.l(a2_2.a) as y1_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 0, 0, 131066)
                    i1.c_2.g(composerImpl, androidx.compose.foundation.layout.d_2.d(modifierCompanion, 16f))
                    // The button's action wraps the same view model with kind 2, and its label
                    // content is FooterLambdaSet.retryActionContent.
                    j2_2.a(ViewModelActions(viewModel, 2), null, false, null, null, null, null, null, null,
                        FooterLambdaSet.retryActionContent, composerImpl, 805306368, 510)
                    // Two m.c_2.q calls follow because this branch set up a column inside the box,
                    // each with its own a0 and n-or-m0 sequence.
                    m.c_2.q(composerImpl, false, true, false, false)
                    m.c_2.q(composerImpl, false, true, false, false)
                    composerImpl.s(false)
                } else if (uiState.value.user != null) {
                    // Profile list
                    val composerImpl = composer as i0.q
                    composerImpl.X(316975943)
                    // This branch is entered only when user was non-null at the check above; the
                    // profile list gets the same 16 content padding and 12 spacing as the feed
                    // list.
                    val user: PublicUserDto = uiState.value.user!!
                    val listModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.d_2.c,
                        padding)
                    val spacing = 16f
                    val contentPadding = s.s0_2(spacing, spacing, spacing, spacing)
                    val top = s.i_2.a
                    val spacedBy = s.f_2(12f)
                    val listState = first as t.v_2
                    val followState = fourth as i0.b1_2
                    val onEvent = callback as Function1<*, *>
                    // LazyListBuilder receives the uiState holder itself rather than its current
                    // value, along with the follow state and the event callback.
                    i1.c_2.d(24960, 232, composerImpl, null,
                        LazyListBuilder(user, viewModel, uiState, followState, onEvent, 0), spacedBy, contentPadding,
                        listState, null, listModifier, false)
                    composerImpl.s(false)
                } else {
                    val composerImpl = composer as i0.q
                    // With no loading, no error and no user, this branch only calls X and s(false)
                    // and emits nothing in between.
                    composerImpl.X(326358496)
                    composerImpl.s(false)
                }
                return unit
            }
            else -> {
                // Bottom navigation bar items
                val rowScope = o1 as androidx.compose.foundation.layout.RowScope
                val composer = o2 as i0.m_2
                var changed = (o3 as Number).toInt()
                val selectedTab = first as MainTab
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as i0.q).g(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as i0.q
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // Each item is selected when selectedTab equals its MainTab; the four comparisons
                // use distinct constants, so at most one item is selected.
                val feedSelected = selectedTab == MainTab.FEED
                @Suppress("UNCHECKED_CAST")
                val onFeedClick = second as Function0<*>
                val feedIcon = TabComposables.feedIcon
                val feedLabel = TabComposables.feedLabel
                // All four items get the same flags: only the 0xe bits of changed are kept and
                // 0x180c00 is ORed in, so changed = 4 gives 0x180c04.
                val itemChanged = (changed and 0xe) or 0x180c00
                u5_2.b(rowScope, feedSelected, onFeedClick, feedIcon, null, false, feedLabel, false, null, null,
                    composer, itemChanged)
                @Suppress("UNCHECKED_CAST")
                u5_2.b(rowScope, selectedTab == MainTab.PROFILE, third as Function0<*>, TabComposables.profileIcon,
                    null, false, TabComposables.profileLabel, false, null, null, composer, itemChanged)
                @Suppress("UNCHECKED_CAST")
                u5_2.b(rowScope, selectedTab == MainTab.EVENTS, callback as Function0<*>, TabComposables.eventsIcon,
                    null, false, TabComposables.eventsLabel, false, null, null, composer, itemChanged)
                @Suppress("UNCHECKED_CAST")
                u5_2.b(rowScope, selectedTab == MainTab.MESSAGES, fourth as Function0<*>,
                    TabComposables.messagesIcon, null, false, TabComposables.messagesLabel, false, null, null,
                    composer, itemChanged)
                return unit
            }
        }
    }
}

/** The feed screen (variant 0): its view model and its list content, ScreenLambda kind 0. */
typealias ListScreenModel = FeedViewModel
/**
 * Variant 0 casts third to ListScreenModel, so the value passed there has to be a FeedViewModel.
 */
typealias ListContent = ScreenLambda
