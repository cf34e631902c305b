/*
 * Gets the Row measure policy for a horizontal arrangement and a vertical alignment from RowKt;
 * the changed mask is always 0.
 */
package s;

/** RowKt.rowMeasurePolicy under its R8 name. */
public final class x0_2 {
    private x0_2() {}

    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
