package f0;

/** material3 Surface (JVM name Surface-T9BRK9s) under its R8 name (border removed); see M3.surface. */
public final class b8_2 {
    private b8_2() {}

    public static void a(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, Object content,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        M3.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, mask, composer, 0);
    }
}
