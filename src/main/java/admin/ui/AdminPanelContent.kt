/*
 * Renders one of twelve small Compose content blocks, chosen by the integer type fixed at
 * construction. The blocks are admin statistics rows, a users heading, and button contents that
 * swap their label for a progress indicator while a flag in the state is set. Each invocation
 * reads the current value of the single MutableState it was given and casts it to the type its
 * branch expects, so whoever builds an instance fixes which state type goes with which type. The
 * receiver is cast too: t.b_2 for branches 0 and 1, y0_2 for the rest. Every branch opens with the
 * same early-return test before emitting anything through the composer.
 */
package admin.ui

import androidx.compose.foundation.layout.d_2
import app.activity.DialogLambdas
import app.activity.EmptyState
import app.activity.ExportState
import app.activity.ImportState
import app.activity.LoadingState
import app.auth2.LoginUiState
import app.auth2.RegisterUiState
import app.profile.sync.ChangePasswordState
import app.ui.StateSetter
import app.ui2.LabeledText
import f0.a2_2
import f0.h9
import f0.j2_2
import f0.k6_2
import f0.k9
import f0.l9
import f0.q3_2
import f0.y1_2
import i0.Composer
import i0.ComposerImpl
import androidx.compose.runtime.MutableState
import n1.w0_2
import s.x0_2
import s.y0_2
import u0.Modifier

/**
 * Both properties are vals, so one instance always renders the same branch, and only the value
 * inside state changes between invocations.
 */
class AdminPanelContent(
    val state: MutableState<*>,
    val type: Int,
) : (Any?, Composer, Int) -> Unit {
    /**
     * changed carries bit flags from the caller, and only the mask 0x51 is inspected. A state
     * value of the wrong type for the branch, or a receiver of the other type, throws
     * ClassCastException at the cast.
     */
    override fun invoke(receiver: Any?, composer: Composer, changed: Int) {
        // Every spacer, size and cell modifier below is built from this Modifier companion.
        val modifier = Modifier
        // Any type outside 0 to 10, negatives included, falls to the else branch.
        when (type) {
            0 -> {
                receiver as t.b_2
                // When the masked bits equal 16 and impl.E() returns true, impl.R() is called and
                // the branch returns at once; every branch opens with this same test.
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // When stats is null the branch emits nothing more, not even the title.
                val stats = (state.value as AdminUiState).stats
                if (stats != null) {
                    val impl = composer as ComposerImpl
                    val titleStyle = (impl.l(l9.a) as k9).i
                    h9.b("Vue d'ensemble", null, (impl.l(a2_2.a) as y1_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 6, 0, 65530)
                    // The 8f value sets the gap under the title and the arrangement spacing of
                    // both rows; the gap between the rows is a separate 4f.
                    val spacing = 8f
                    i1.c_2.g(composer, d_2.d(modifier, spacing))
                    val fillWidth = d_2.a
                    // First row of stat cards, laid out as an inline Row
                    val firstArrangement = s.f_2(spacing)
                    // From here to m.c_2.q the calls build the first row. The second row repeats
                    // the same sequence and reuses topAlignment, nodeFactory and the three p1.j
                    // setters, so keep the two copies in step.
                    impl.X(693286680)
                    val topAlignment = u0.c_2.n
                    val firstPolicy = x0_2.a(firstArrangement, topAlignment, impl)
                    impl.X(-1323940314)
                    // impl.P is captured before the node calls so it can be compared with impl.M()
                    // further down.
                    val firstKeyHash = impl.P
                    val firstLocals = impl.o()
                    val nodeFactory = p1.j.b
                    val firstContent = w0_2.h(fillWidth)
                    impl.a0()
                    // impl.O decides between calling impl.n with the node factory and calling
                    // impl.m0.
                    if (impl.O) {
                        impl.n(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    val setPolicy = p1.j.f
                    i0.s_2.S(impl, firstPolicy, setPolicy)
                    val setLocals = p1.j.e
                    i0.s_2.S(impl, firstLocals, setLocals)
                    val setKeyHash = p1.j.g
                    // setKeyHash is applied only when impl.O is true or impl.M() no longer equals
                    // the captured key hash; otherwise that step is skipped.
                    if (impl.O || impl.M() != firstKeyHash) {
                        m.c_2.m(firstKeyHash, impl, firstKeyHash, setKeyHash)
                    }
                    m.c_2.p(impl, firstContent, impl, 0, 2058660585)
                    val usersText = stats.total_users.toString()
                    val rowScope = y0_2.a
                    // Each cell is a label followed by the count as text, for example total_users
                    // 42 gives "Utilisateurs" with "42", and each cell gets its own
                    // y0_2.a(rowScope, modifier) result.
                    LabeledText("Utilisateurs", usersText, y0_2.a(rowScope, modifier), impl, 6)
                    LabeledText("Randonnées", stats.total_hikes.toString(), y0_2.a(rowScope, modifier), impl, 6)
                    LabeledText("En cours", stats.active_hikes.toString(), y0_2.a(rowScope, modifier), impl, 6)
                    m.c_2.q(impl, false, true, false, false)
                    // This 4f spacer sits after the first row's m.c_2.q call and before the second
                    // row starts.
                    i1.c_2.g(impl, d_2.d(modifier, 4f))
                    // Second row of stat cards
                    val secondArrangement = s.f_2(spacing)
                    impl.X(693286680)
                    val secondPolicy = x0_2.a(secondArrangement, topAlignment, impl)
                    impl.X(-1323940314)
                    val secondKeyHash = impl.P
                    val secondLocals = impl.o()
                    val secondContent = w0_2.h(fillWidth)
                    impl.a0()
                    if (impl.O) {
                        impl.n(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    i0.s_2.S(impl, secondPolicy, setPolicy)
                    i0.s_2.S(impl, secondLocals, setLocals)
                    if (impl.O || impl.M() != secondKeyHash) {
                        m.c_2.m(secondKeyHash, impl, secondKeyHash, setKeyHash)
                    }
                    m.c_2.p(impl, secondContent, impl, 0, 2058660585)
                    // Metres are divided by 1000 and %.0f rounds half-up to a whole number, which
                    // needs a floating value. For example, 12600.0 gives 12.6 and prints "13",
                    // while 12400.0 prints "12".
                    LabeledText("Km total", String.format("%.0f", stats.total_distance_m / 1000),
                        y0_2.a(rowScope, modifier), impl, 6)
                    LabeledText("Médias", stats.total_media.toString(), y0_2.a(rowScope, modifier), impl, 6)
                    LabeledText("Admins", stats.total_admins.toString(), y0_2.a(rowScope, modifier), impl, 6)
                    m.c_2.q(impl, false, true, false, false)
                }
            }
            1 -> {
                receiver as t.b_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // The branch shows a users heading, with 4f spacers on both sides of the j2_2.i
                // call.
                val spacing = 4f
                i1.c_2.g(composer, d_2.d(modifier, spacing))
                j2_2.i(null, 0.0f, 0L, composer, 0, 7)
                i1.c_2.g(composer, d_2.d(modifier, spacing))
                // The count is the size of users at this invocation: three entries give
                // "Utilisateurs (3)", and an empty list gives "Utilisateurs (0)".
                val title = "Utilisateurs (${(state.value as AdminUiState).users.size})"
                val impl = composer as ComposerImpl
                val titleStyle = (impl.l(l9.a) as k9).i
                h9.b(title, null, (impl.l(a2_2.a) as y1_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65530)
            }
            2 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // While dialogLoading is true, the delete label is replaced by k6_2.a sized 18f.
                // Each arm brackets its content between impl.X, called with its own integer, and
                // impl.s(false).
                if ((state.value as AdminUiState).dialogLoading) {
                    val impl = composer as ComposerImpl
                    impl.X(1486985155)
                    k6_2.a(d_2.i(modifier, 18f), 0L, 2f, 0L, 0, impl, 390, 26)
                    impl.s(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(1486988081)
                    h9.b("Supprimer", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 131070)
                    impl.s(false)
                }
            }
            3 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // Here state holds a Boolean: true shows "Cacher" and false shows "Voir". A null
                // or non-Boolean value throws at the cast.
                val text = if (state.value as Boolean) "Cacher" else "Voir"
                h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((composer as ComposerImpl).l(l9.a) as k9).o, composer, 0, 0, 65534)
            }
            4 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // The login and register branches size the indicator at 24f, larger than the 18f
                // and 16f used elsewhere in this class.
                if ((state.value as LoginUiState).isLoading) {
                    val impl = composer as ComposerImpl
                    impl.X(1809645514)
                    k6_2.a(d_2.i(modifier, 24f), 0L, 2f, 0L, 0, impl, 390, 26)
                    impl.s(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(1809648187)
                    h9.b("Se connecter", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0, 131070)
                    impl.s(false)
                }
            }
            5 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // This follows the same pattern as branch 4 but reads RegisterUiState.isLoading.
                if ((state.value as RegisterUiState).isLoading) {
                    val impl = composer as ComposerImpl
                    impl.X(-1898139717)
                    k6_2.a(d_2.i(modifier, 24f), 0L, 2f, 0L, 0, impl, 390, 26)
                    impl.s(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(-1898136912)
                    h9.b("Créer mon compte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                        131070)
                    impl.s(false)
                }
            }
            6 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                val impl = composer as ComposerImpl
                impl.X(-73619340)
                // When impl.M() returns the i0.l_2.a value, a new StateSetter(state, 11) is built
                // and passed to impl.j0. Any other value impl.M() returns is used as the handler
                // as it stands.
                var remembered = impl.M()
                if (remembered === i0.l_2.a) {
                    remembered = StateSetter(state, 11)
                    impl.j0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.s(false)
                // The handler from impl.M() or the new StateSetter becomes the click action of
                // j2_2.j, with DialogLambdas.RenameButtonLambda as its content.
                j2_2.j(onClick, null, false, null, null, DialogLambdas.RenameButtonLambda, impl, 196614, 30)
            }
            7 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // A LoadingState export shows a 16f indicator, an 8f gap from d_2.l and the
                // in-progress text. Any other ExportState shows an 18f icon from e5.a_2.I(), the
                // same gap and the export label.
                if ((state.value as ExportState) is LoadingState) {
                    val impl = composer as ComposerImpl
                    impl.X(-1227172071)
                    k6_2.a(d_2.i(modifier, 16f), 0L, 2f, 0L, 0, impl, 390, 26)
                    i1.c_2.g(impl, d_2.l(modifier, 8f))
                    h9.b("Export en cours…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                        131070)
                    impl.s(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(-1226834233)
                    q3_2.b(e5.a_2.I(), null, d_2.i(modifier, 18f), 0L, impl, 432, 8)
                    i1.c_2.g(impl, d_2.l(modifier, 8f))
                    h9.b("Exporter en GPX", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                        131070)
                    impl.s(false)
                }
            }
            8 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // An EmptyState import selects the indicator and "Import en cours…". Every other
                // ImportState shows only the import label, with no icon.
                if ((state.value as ImportState) is EmptyState) {
                    val impl = composer as ComposerImpl
                    impl.X(-1228398121)
                    k6_2.a(d_2.i(modifier, 16f), 0L, 2f, 0L, 0, impl, 390, 26)
                    i1.c_2.g(impl, d_2.l(modifier, 8f))
                    h9.b("Import en cours…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                        131070)
                    impl.s(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(-1228155143)
                    h9.b("📥 Importer un GPX", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                        131070)
                    impl.s(false)
                }
            }
            9 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                // Branches 9 and 10 both test isSaving on their ChangePasswordState and show an
                // 18f indicator instead of their label while it is true.
                if ((state.value as ChangePasswordState).isSaving) {
                    val impl = composer as ComposerImpl
                    impl.X(1456542452)
                    k6_2.a(d_2.i(modifier, 18f), 0L, 2f, 0L, 0, impl, 390, 26)
                    impl.s(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(1456545515)
                    h9.b("Enregistrer le nom", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                        131070)
                    impl.s(false)
                }
            }
            10 -> {
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                if ((state.value as ChangePasswordState).isSaving) {
                    val impl = composer as ComposerImpl
                    impl.X(1456677844)
                    k6_2.a(d_2.i(modifier, 18f), 0L, 2f, 0L, 0, impl, 390, 26)
                    impl.s(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(1456680912)
                    h9.b("Changer le mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6,
                        0, 131070)
                    impl.s(false)
                }
            }
            else -> {
                // This branch is reached by any type not in 0 to 10. It reads isVerifying, so the
                // state must hold a ChangePasswordState or the cast throws.
                receiver as y0_2
                if ((changed and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.E()) {
                        impl.R()
                        return
                    }
                }
                if ((state.value as ChangePasswordState).isVerifying) {
                    val impl = composer as ComposerImpl
                    impl.X(867270010)
                    k6_2.a(d_2.i(modifier, 18f), 0L, 2f, 0L, 0, impl, 390, 26)
                    // The verifying arm adds an 8f gap and a text after the indicator, unlike
                    // branches 9 and 10, which show the indicator alone.
                    i1.c_2.g(impl, d_2.l(modifier, 8f))
                    h9.b("Vérification…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 6, 0,
                        131070)
                    impl.s(false)
                } else {
                    val impl = composer as ComposerImpl
                    impl.X(867484127)
                    h9.b("Vérifier les mises à jour", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl,
                        6, 0, 131070)
                    impl.s(false)
                }
            }
        }
    }
}
