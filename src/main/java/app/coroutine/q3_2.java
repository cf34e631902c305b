package app.coroutine;

/** The f0.q3_2 bridge under the package name the first-commit callers import; its static members are inherited. */
public final class q3_2 extends f0.q3_2 {
    private q3_2() {}
}
