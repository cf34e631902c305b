/*
 * Builds one of eight Compose UI fragments, chosen by kind, each time the function is invoked with
 * a composer and an integer of changed flags. The fields owner, state and extra carry that
 * fragment's inputs and are cast to the types its branch needs. Which field holds which input
 * differs by kind, so a constructor call must match the branch it targets. Every branch may first
 * skip its body. It then emits action buttons for a profile, catalog entry, media item or home
 * destination, a three-slot component, a text field, an update row, or a column of coordinate
 * strings.
 */
package app.ui

import android.content.Context
import app.account.AccountViewModel
import app.actions.ContextActionLambda
import app.catalog.CatalogComposables
import app.catalog.CatalogEntry
import app.common.ActionLambda
import app.coords.CoordinateComposables
import app.dialog.DialogContentLambda
import app.home.HomeComposables
import app.home.HomeViewModel
import app.media.MediaComposables
import app.media.MediaViewModel
import app.nav.Destination
import com.seldano.data.remote.dto.MediaDto
import com.seldano.data.remote.dto.PublicUserDto
import f0.a2_2
import f0.h9
import f0.j2_2
import f0.k8_2
import f0.k9
import f0.l9
import f0.y1_2
import f0.z8
import i0.p2_2

// Composable lambda bodies, selected by [kind].
class ScreenLambda2 : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch of invoke. Values other than 0 to 6 fall into the coordinates branch.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the i0.b1_2 given to action lambdas for kinds 0 to 4, a HomeViewModel for kinds 5 and
     * 6, and the DMS string in the last branch.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val state: Any?

    @JvmField
    val extra: Any?

    constructor(owner: i0.b1_2?, viewModel: AccountViewModel?, extra: i0.b1_2?) {
        // Fixes kind to 1, the branch that casts owner and extra to i0.b1_2 and state to
        // AccountViewModel, so the three arguments line up with that branch.
        kind = 1
        this.owner = owner
        this.state = viewModel
        this.extra = extra
    }

    /**
     * Parameters come in the order state, extra, owner, kind, which is not the field order.
     * Swapping them makes the branch's casts fail.
     */
    constructor(state: Any?, extra: Any?, owner: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.extra = extra
        this.owner = owner
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Fetched before the when so that kind 6 and the last branch can share them.
        val rowScope = s.y0_2.a
        val modifier = u0.n_2.a
        when (kind) {

            0 -> {
                val composer = composerArg as i0.m_2
                val changed = (changedArg as Number).toInt()
                val user = state as PublicUserDto
                // Skip check used by every branch. With changed = 2 or 6, the mask 0xb gives 2,
                // and if impl.E() is then true, impl.R() runs and nothing is emitted. With changed
                // = 4 the mask gives 0, so the body always runs.
                if ((changed and 0xb) == 2) {
                    val impl = composer as i0.q
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val viewModel = extra as UserProfileViewModel
                val dialogState = owner as i0.b1_2
                // The click handler captures the view model and the dialog state. It is built
                // again on every run of this branch, not remembered as in kind 3.
                val onClick = ProfileActionLambda(viewModel, dialogState, 0)
                val impl: i0.q
                val tintColor: Long
                // Blocked users take the tint from field a of the scheme and others from field w.
                // Each side opens with impl.X under its own key, and both are closed by the single
                // impl.s(false) below, so the calls must stay paired.
                if (user.isBlocked) {
                    impl = composer as i0.q
                    impl.X(703323785)
                    tintColor = (impl.l(a2_2.a) as y1_2).a
                } else {
                    impl = composer as i0.q
                    impl.X(703325031)
                    tintColor = (impl.l(a2_2.a) as y1_2).w
                }
                impl.s(false)
                // The button's content is the UserContentLambda for this user, wrapped by q0.f_2.b
                // under a fixed key.
                j2_2.s(onClick, null, false, null, f0.w0_2.g(tintColor, composer), null, null,
                        q0.f_2.b(composer, -1497484524, UserContentLambda(user, 0)), composer, 805306368, 494)
                return Unit
            }

            1 -> {
                val composer = composerArg as i0.m_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as i0.q
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                // Fills three slots, each wrapped under its own fixed key: owner goes to
                // StateContentLambda, state to AccountContentLambda and extra to
                // DialogContentLambda.
                f0.p0_2.b(q0.f_2.b(composer, 555356815, StateContentLambda(owner as i0.b1_2, 13)), null,
                        q0.f_2.b(composer, 1042430541, AccountContentLambda(state as AccountViewModel, 2)),
                        q0.f_2.b(composer, -1278755452, DialogContentLambda(extra as i0.b1_2, 6)), null, null,
                        composer, 3462, 114)
                return Unit
            }

            2 -> {
                val composer = composerArg as i0.m_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as i0.q
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val entry = state as CatalogEntry
                val viewModel = extra as AccountViewModel
                val dialogState = owner as i0.b1_2
                // Entry, view model and dialog state go to ActionLambda with 2 as its last
                // argument. The button is tinted from the scheme's w field.
                val onClick = ActionLambda(entry, viewModel, dialogState, 2)
                j2_2.a(onClick, null, false, null, f0.w0_2.a(((composer as i0.q).l(a2_2.a) as y1_2).w, composer),
                        null, null, null, null, CatalogComposables.actionLabel, composer, 805306368, 494)
                return Unit
            }

            3 -> {
                val composer = composerArg as i0.m_2
                val changed = (changedArg as Number).toInt()
                val media = extra as MediaDto
                val viewModel = state as MediaViewModel
                if ((changed and 0xb) == 2) {
                    val impl = composer as i0.q
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val impl = composer as i0.q
                impl.X(-875289723)
                // impl.g runs on both inputs through a non-short-circuit or, so each input is
                // checked on every pass.
                val inputsChanged = impl.g(viewModel) or impl.g(media)
                val dialogState = owner as i0.b1_2
                // Remembered click handler, rebuilt when the view model or media changes
                var remembered = impl.M()
                // The lambda is also rebuilt when impl.M() returns i0.l_2.a. The new lambda is
                // handed to impl.j0 before it is used.
                if (inputsChanged || remembered === i0.l_2.a) {
                    remembered = ActionLambda(viewModel, media, dialogState, 3)
                    impl.j0(remembered)
                }
                val onClick = remembered as Function0<*>
                // Pairs with impl.X(-875289723) above.
                impl.s(false)
                j2_2.s(onClick, null, false, null, f0.w0_2.g((impl.l(a2_2.a) as y1_2).w, impl), null, null,
                        MediaComposables.actionLabel, impl, 805306368, 494)
                return Unit
            }

            4 -> {
                val composer = composerArg as i0.m_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as i0.q
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val viewModel = state as HomeViewModel
                val destination = extra as Destination
                val dialogState = owner as i0.b1_2
                // Same button shape as kind 2. View model, destination and dialog state go to
                // ActionLambda with 5 as its last argument.
                val onClick = ActionLambda(viewModel, destination, dialogState, 5)
                j2_2.s(onClick, null, false, null, f0.w0_2.g(((composer as i0.q).l(a2_2.a) as y1_2).w, composer),
                        null, null, HomeComposables.actionLabel, composer, 805306368, 494)
                return Unit
            }

            5 -> {
                val composer = composerArg as i0.m_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as i0.q
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                // The field shows the String held in extra's value. Any other type there throws
                // ClassCastException.
                val text = (extra as p2_2).value as String
                val transparent = a1.u_2.f
                val impl = composer as i0.q
                impl.X(1513344955)
                val unspecified = a1.u_2.g
                val scheme = impl.l(a2_2.a) as y1_2
                impl.X(1341970309)
                // Default text field colors are cached on the color scheme
                var colors = scheme.W
                // The colors are built only when scheme.W is null and are then stored on the
                // scheme, so later passes with the same scheme reuse them. Several entries take
                // a2_2.c(scheme, 18) or 19 at alpha 0.38f.
                if (colors == null) {
                    colors = k8_2(a2_2.c(scheme, 18), a2_2.c(scheme, 18), a1.u_2.b(a2_2.c(scheme, 18), 0.38f),
                            a2_2.c(scheme, 18), a2_2.c(scheme, 44), a2_2.c(scheme, 44), a2_2.c(scheme, 44), a2_2.c(scheme, 44),
                            a2_2.c(scheme, 26), a2_2.c(scheme, 2), impl.l(b0.e1_2.a) as b0.d1_2, a2_2.c(scheme, 26),
                            a2_2.c(scheme, 19), a1.u_2.b(a2_2.c(scheme, 18), 0.38f), a2_2.c(scheme, 2), a2_2.c(scheme, 19),
                            a2_2.c(scheme, 19), a1.u_2.b(a2_2.c(scheme, 18), 0.38f), a2_2.c(scheme, 19), a2_2.c(scheme, 19),
                            a2_2.c(scheme, 19), a1.u_2.b(a2_2.c(scheme, 18), 0.38f), a2_2.c(scheme, 2), a2_2.c(scheme, 26),
                            a2_2.c(scheme, 19), a1.u_2.b(a2_2.c(scheme, 18), 0.38f), a2_2.c(scheme, 2), a2_2.c(scheme, 19),
                            a2_2.c(scheme, 19), a1.u_2.b(a2_2.c(scheme, 18), 0.38f), a2_2.c(scheme, 19), a2_2.c(scheme, 19),
                            a2_2.c(scheme, 19), a1.u_2.b(a2_2.c(scheme, 18), 0.38f), a2_2.c(scheme, 2), a2_2.c(scheme, 19),
                            a2_2.c(scheme, 19), a1.u_2.b(a2_2.c(scheme, 19), 0.38f), a2_2.c(scheme, 19), a2_2.c(scheme, 19),
                            a2_2.c(scheme, 19), a1.u_2.b(a2_2.c(scheme, 19), 0.38f), a2_2.c(scheme, 19))
                    scheme.W = colors
                }
                impl.s(false)
                // Of the 42 arguments, positions 5, 6, 11 and 12 get transparent and every other
                // position gets unspecified.
                val fieldColors = colors.b(unspecified, unspecified, unspecified, unspecified, transparent, transparent,
                        unspecified, unspecified, unspecified, unspecified, transparent, transparent,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
                        unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified)
                // This second s(false) pairs with impl.X(1513344955). The first one, above, pairs
                // with impl.X(1341970309).
                impl.s(false)
                val keyboardOptions = z.j0_2(0, 3, 23)
                // In this branch state must be a y0.j. It is passed with
                // androidx.compose.foundation.layout.d_2.a to build the field's modifier.
                val fieldModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.d_2.a, state as y0.j)
                val viewModel = owner as HomeViewModel
                // Edits go to the HomeViewModel in owner through ValueChangeLambda with 4 as its
                // second argument.
                z8.a(text, ValueChangeLambda(viewModel, 4), fieldModifier, false, null, HomeComposables.fieldLabel, null,
                        keyboardOptions, null, true, 0, 0, null, null, fieldColors, composer, 12582912)
                return Unit
            }

            6 -> {
                val composer = composerArg as i0.m_2
                if (((changedArg as Number).toInt() and 0xb) == 2) {
                    val impl = composer as i0.q
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val rowModifier = androidx.compose.foundation.layout.a_2.j(modifier, 16, 8)
                val centerVertically = u0.c_2.o
                val version = state as String
                val context = extra as Context
                val viewModel = owner as HomeViewModel
                val impl = composer as i0.q
                // Opens the row. The measure policy, key hash and locals are read, then impl.n
                // creates a node when impl.O is true, and impl.m0 runs otherwise. The matching
                // close is the m.c_2.q call at the end of this branch.
                impl.X(693286680)
                val rowPolicy = s.x0_2.a(s.i_2.a, centerVertically, impl)
                impl.X(-1323940314)
                val keyHash = impl.P
                val locals = impl.o()
                val nodeFactory = p1.j.b
                val rowContent = n1.w0_2.h(rowModifier)
                impl.a0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.m0()
                }
                i0.s_2.S(impl, rowPolicy, p1.j.f)
                i0.s_2.S(impl, locals, p1.j.e)
                val setKeyHash = p1.j.g
                // The key hash is written only when impl.O is true or when the value from impl.M()
                // differs from it, so unchanged passes skip the write.
                if (impl.O || impl.M() != keyHash) {
                    m.c_2.m(keyHash, impl, keyHash, setKeyHash)
                }
                m.c_2.n(0, rowContent, i0.a2_2(impl), impl, 2058660585)
                // The version string sits between the two literal pieces. For example, version
                // "2.1" gives the prefix, then "2.1", then " disponible".
                val message = a0.e_2.p("\ud83d\udce5 Nouvelle version ", version, " disponible")
                val style = (impl.l(l9.a) as k9).l
                h9.b(message, s.y0_2.a(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, impl, 0, 0, 65532)
                // Two buttons follow the text. The first takes its action from coil.decode.c_2
                // with the context. The second is an icon button given d_2.i(modifier, 28), and
                // its action is built from coil.decode.a_2 with the view model.
                j2_2.s(coil.decode.c_2(context, 2), null, false, null, null, null, null, HomeComposables.updateLabel, impl,
                        805306368, 510)
                j2_2.j(coil.decode.a_2(viewModel, 3), androidx.compose.foundation.layout.d_2.i(modifier, 28), false, null,
                        null, HomeComposables.closeIcon, impl, 196656, 28)
                // Closes the row opened at the start of this branch.
                m.c_2.q(impl, false, true, false, false)
                return Unit
            }

            else -> {
                val composer = composerArg as i0.m_2
                val changed = (changedArg as Number).toInt()
                // Passed to each m.c_2.p call in the nested layouts below.
                val zero: Int = 0
                if ((changed and 0xb) == 2) {
                    val impl = composer as i0.q
                    if (impl.E()) {
                        impl.R()
                        return Unit
                    }
                }
                val spacing = s.f_2(12)
                // In this branch state holds the decimal text, owner holds the DMS text, and extra
                // holds the Context given to both ContextActionLambda instances.
                val decimal = state as String
                val context = extra as Context
                val dms = owner as String
                val impl = composer as i0.q
                // Opens a column spaced by s.f_2(12). The node factory and the three setter values
                // read here are reused for both nested rows.
                impl.X(-483455358)
                val columnPolicy = s.t_2.a(spacing, u0.c_2.q, impl)
                impl.X(-1323940314)
                val columnHash = impl.P
                val columnLocals = impl.o()
                val nodeFactory = p1.j.b
                val columnContent = n1.w0_2.h(modifier)
                impl.a0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.m0()
                }
                val setMeasurePolicy = p1.j.f
                i0.s_2.S(impl, columnPolicy, setMeasurePolicy)
                val setLocals = p1.j.e
                i0.s_2.S(impl, columnLocals, setLocals)
                val setKeyHash = p1.j.g
                if (impl.O || impl.M() != columnHash) {
                    m.c_2.m(columnHash, impl, columnHash, setKeyHash)
                }
                m.c_2.p(impl, columnContent, impl, zero, 2058660585)
                val typography = l9.a
                val decimalTitleStyle = (impl.l(typography) as k9).n
                val colorSchemeLocal = a2_2.a
                // Both titles are fixed French strings, coloured from the scheme's a field and
                // styled from field n of the typography.
                h9.b("Degrés décimaux (DD)", null, (impl.l(colorSchemeLocal) as y1_2).a, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, decimalTitleStyle, impl, 6, 0, 65530)
                val centerVertically = u0.c_2.o
                impl.X(693286680)
                val horizontal = s.i_2.a
                val decimalRowPolicy = s.x0_2.a(horizontal, centerVertically, impl)
                impl.X(-1323940314)
                val decimalHash = impl.P
                val decimalLocals = impl.o()
                val decimalContent = n1.w0_2.h(modifier)
                impl.a0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.m0()
                }
                i0.s_2.S(impl, decimalRowPolicy, setMeasurePolicy)
                i0.s_2.S(impl, decimalLocals, setLocals)
                if (impl.O || impl.M() != decimalHash) {
                    m.c_2.m(decimalHash, impl, decimalHash, setKeyHash)
                }
                m.c_2.p(impl, decimalContent, impl, zero, 2058660585)
                val decimalStyle = (impl.l(typography) as k9).k
                h9.b(decimal, s.y0_2.a(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, decimalStyle, impl, 0, 0, 65532)
                // The decimal row shows the text, then an icon button whose ContextActionLambda
                // gets 1, the context and the decimal string. The DMS row repeats this with 2 and
                // the DMS string.
                j2_2.j(ContextActionLambda(1, context, decimal), null, false, null, null, CoordinateComposables.decimalActionIcon,
                        impl, 196608, 30)
                m.c_2.q(impl, false, true, false, false)
                // Placed between the two rows, with default arguments only.
                j2_2.i(null, 0.0f, 0L, impl, 0, 7)
                val dmsTitleStyle = (impl.l(typography) as k9).n
                h9.b("Degrés Minutes Secondes (DMS)", null, (impl.l(colorSchemeLocal) as y1_2).a, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, dmsTitleStyle, impl, 6, 0, 65530)
                impl.X(693286680)
                val dmsRowPolicy = s.x0_2.a(horizontal, centerVertically, impl)
                impl.X(-1323940314)
                val dmsHash = impl.P
                val dmsLocals = impl.o()
                val dmsContent = n1.w0_2.h(modifier)
                impl.a0()
                if (impl.O) {
                    impl.n(nodeFactory)
                } else {
                    impl.m0()
                }
                i0.s_2.S(impl, dmsRowPolicy, setMeasurePolicy)
                i0.s_2.S(impl, dmsLocals, setLocals)
                if (impl.O || impl.M() != dmsHash) {
                    m.c_2.m(dmsHash, impl, dmsHash, setKeyHash)
                }
                m.c_2.p(impl, dmsContent, impl, zero, 2058660585)
                val dmsStyle = (impl.l(typography) as k9).k
                h9.b(dms, s.y0_2.a(rowScope, modifier), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, dmsStyle, impl, 0, 0, 65532)
                j2_2.j(ContextActionLambda(2, context, dms), null, false, null, null, CoordinateComposables.dmsActionIcon,
                        impl, 196608, 30)
                // This close ends the DMS row. The next one ends the column opened at the top of
                // the branch, so both are needed to balance the opens.
                m.c_2.q(impl, false, true, false, false)
                m.c_2.q(impl, false, true, false, false)
                return Unit
            }
        }
    }
}
