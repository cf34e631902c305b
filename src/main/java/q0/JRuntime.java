package q0;

/** Java reaches the runtime's Kotlin-internal updateChangedFlags by its JVM name; Kotlin cannot. */
public final class JRuntime {
    private JRuntime() {}

    public static int updateChangedFlags(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
