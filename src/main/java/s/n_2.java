/*
 * Gets the Box measure policy for an alignment and a min-constraints flag from BoxKt, always
 * passing 0 as the changed mask.
 */
package s;

/** BoxKt.rememberBoxMeasurePolicy under its R8 name. */
public final class n_2 {
    private n_2() {}

    public static androidx.compose.ui.layout.MeasurePolicy c(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints,
            androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
