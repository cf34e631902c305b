package f0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Java reaches material3's Kotlin-internal LocalColorScheme, LocalTypography and fromToken by their JVM names. */
final class JM3 {
    private JM3() {}

    static ProvidableCompositionLocal<ColorScheme> localColorScheme() {
        return androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
    }

    static ProvidableCompositionLocal<Typography> localTypography() {
        return androidx.compose.material3.TypographyKt.getLocalTypography();
    }

    /** R8 unboxed the ColorSchemeKeyTokens enum to ordinal + 1. */
    static long fromToken(ColorScheme scheme, int token) {
        return androidx.compose.material3.ColorSchemeKt.fromToken(scheme, ColorSchemeKeyTokens.values()[token - 1]);
    }
}
