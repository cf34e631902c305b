/*
 * Forwards one text call, with its styling arguments, to M3.text and adds no logic of its own.
 */
package f0;

/** material3 Text(String) (JVM name Text--4IGK_g) under its R8 name; see M3.text for the mask. */
public class h9 {
    protected h9() {}

    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize,
            androidx.compose.ui.text.font.FontWeight fontWeight, long letterSpacing, i2.i_2 textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style,
            androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        // The changed and changed1 flags are not passed on; zeros go in their place, and mask
        // moves ahead of composer.
        M3.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, mask, composer, 0, 0);
    }
}
