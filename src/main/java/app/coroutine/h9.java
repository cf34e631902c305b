package app.coroutine;

/** The f0.h9 bridge under the package name the first-commit callers import; its static members are inherited. */
public final class h9 extends f0.h9 {
    private h9() {}
}
