package i0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** R8-merged runtime statics: S Updater.set, V updateChangedFlags, f/g LaunchedEffect with one/two keys. */
public final class s_2 {
    private s_2() {}

    /** Updater.set(value, block) (JVM name set-impl): applies block to the node when value changed. */
    public static void S(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    public static int V(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void f(Composer composer, Object key, Function2 block) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void g(Object key1, Object key2, Function2 block, Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
