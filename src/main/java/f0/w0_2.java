package f0;

/** ButtonDefaults colour builders (mangled JVM names) under their R8 names. */
public final class w0_2 {
    private w0_2() {}

    /** buttonColors(containerColor = color) */
    public static androidx.compose.material3.ButtonColors a(long color, androidx.compose.runtime.Composer composer) {
        return M3.buttonColors(color, composer, 0);
    }

    /** textButtonColors(contentColor = color) */
    public static androidx.compose.material3.ButtonColors g(long color, androidx.compose.runtime.Composer composer) {
        return M3.textButtonColors(color, composer, 0);
    }
}
