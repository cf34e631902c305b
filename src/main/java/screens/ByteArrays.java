package screens;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function2;

/**
 * The composables that BinaryLambda's restart lambdas call again with their composer: Java passes the
 * composer by hand, which Kotlin cannot.
 */
public final class ByteArrays {
    private ByteArrays() {}

    /** ReusableContentHost(active, content). */
    @SuppressWarnings("unchecked")
    public static void render(boolean active, Function2 content, Composer composer, int changed) {
        ComposablesKt.ReusableContentHost(active, content, composer, changed);
    }

    /** ExposedDropdownMenuDefaults.TrailingIcon(expanded): the one-argument form is now TrailingIcon(expanded, Modifier). */
    public static void trailingIcon(ExposedDropdownMenuDefaults defaults, boolean expanded, Composer composer, int changed) {
        defaults.TrailingIcon(expanded, null, composer, changed, 2);
    }
}
