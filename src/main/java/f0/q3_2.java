package f0;

/** material3 Icon(ImageVector) (JVM name Icon-ww6aTOc) under its R8 name; icon is an e1.f_2 or an ImageVector. */
public class q3_2 {
    protected q3_2() {}

    public static void b(Object icon, String description, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int mask) {
        M3.icon(icon, description, modifier, tint, mask, composer, 0);
    }
}
