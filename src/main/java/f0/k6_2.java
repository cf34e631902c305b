package f0;

/** material3 indeterminate CircularProgressIndicator (JVM name CircularProgressIndicator-LxG7B9w) under its R8 name. */
public final class k6_2 {
    private k6_2() {}

    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        M3.progress(modifier, color, strokeWidth, trackColor, strokeCap, mask, composer, 0);
    }
}
