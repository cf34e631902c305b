package m;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 outlines (code R8 moved out of several callers into one static method): pieces of the inlined
 * Layout/Box/Row/Column bodies, a string concatenation and a checked MutableState write. The groups
 * they open and close pair with i0.q's X()/s(), i.e. startReplaceGroup/endReplaceGroup.
 */
public final class c_2 {
    private c_2() {}

    /** The composite key hash half of the node update: remember it, then apply SetCompositeKeyHash. */
    public static void m(int hash, Composer composer, int value, Function2 setCompositeKeyHash) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setCompositeKeyHash);
    }

    /** Runs the modifier materializer (n1.w0_2.h), then opens the content group. */
    public static void n(int changed, Function3 materializer, i0.a2_2 updater, Composer composer, int key) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceGroup(key);
    }

    /** As n, for callers that pass the composer twice. */
    public static void p(Composer updaterComposer, Function3 materializer, Composer composer, int changed, int key) {
        materializer.invoke(new i0.a2_2(updaterComposer), composer, changed);
        composer.startReplaceGroup(key);
    }

    /** Closes a layout: each flag ends a node (true) or a group (false). */
    public static void q(Composer composer, boolean a, boolean b, boolean c, boolean d) {
        end(composer, a);
        end(composer, b);
        end(composer, c);
        end(composer, d);
    }

    private static void end(Composer composer, boolean node) {
        if (node) composer.endNode();
        else composer.endReplaceGroup();
    }

    /** A checked write through a property delegate: state.setValue(value). */
    public static void r(MutableState state, String property, Object value, String parameter, Object newValue) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, parameter);
        state.setValue(newValue);
    }

    public static String v(Object a, Object b) {
        return String.valueOf(a) + b;
    }
}
