package androidx.compose.foundation.layout;

/** BoxScopeInstance (internal) under its R8 name; Java reaches it by its JVM name. */
public final class b_2 {
    private b_2() {}

    public static final BoxScope a = BoxScopeInstance.INSTANCE;
}
