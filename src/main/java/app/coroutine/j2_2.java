package app.coroutine;

/** The f0.j2_2 bridge under the package name the first-commit callers import; its static members are inherited. */
public final class j2_2 extends f0.j2_2 {
    private j2_2() {}
}
