package f7;

/** kotlin.collections.EmptySet under its R8 name (g = INSTANCE). */
public final class x_2 {
    private x_2() {}

    public static final java.util.Set g = kotlin.collections.SetsKt.emptySet();
}
