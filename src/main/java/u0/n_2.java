package u0;

/** Modifier.Companion under its R8 name. */
public final class n_2 {
    private n_2() {}

    public static final androidx.compose.ui.Modifier a = androidx.compose.ui.Modifier.Companion;
}
