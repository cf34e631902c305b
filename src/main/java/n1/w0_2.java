package n1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * modifierMaterializerOf(modifier) of the Compose 1.5/1.6 inlined Layout: invoked by m.c_2.n/p with
 * the node's updater, it materializes the modifier and sets it (and the composite key hash) on the node,
 * as the real SkippableUpdater block does. Java reaches the @PublishedApi internal ComposeUiNode.
 */
public final class w0_2 {
    private w0_2() {}

    public static Function3<Object, Composer, Integer, Unit> h(Modifier modifier) {
        return (updater, composer, changed) -> {
            int hash = composer.getCompoundKeyHash();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReplaceGroup(0x1e65194f);
            i0.s_2.S(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            i0.s_2.S(composer, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        };
    }
}
