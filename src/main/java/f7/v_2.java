package f7;

/** kotlin.collections.EmptyList under its R8 name (g = INSTANCE). */
public final class v_2 {
    private v_2() {}

    public static final java.util.List g = kotlin.collections.CollectionsKt.emptyList();
}
