package app.coroutine;

/** The f0.p0_2 bridge under the package name the first-commit callers import; its static members are inherited. */
public final class p0_2 extends f0.p0_2 {
    private p0_2() {}
}
