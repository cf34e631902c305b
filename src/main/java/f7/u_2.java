package f7;

/** kotlin.collections.EmptyIterator under its R8 name (g = INSTANCE). */
public final class u_2 {
    private u_2() {}

    public static final java.util.ListIterator g = kotlin.collections.EmptyIterator.INSTANCE;
}
