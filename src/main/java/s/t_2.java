/*
 * Gets the Column measure policy for a vertical arrangement and a horizontal alignment from
 * ColumnKt, passing 0 as the changed mask, which leaves the composer to compare the arguments
 * itself.
 */
package s;

/** ColumnKt.columnMeasurePolicy under its R8 name. */
public final class t_2 {
    private t_2() {}

    public static androidx.compose.ui.layout.MeasurePolicy a(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal alignment, androidx.compose.runtime.Composer composer) {
        return androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
    }
}
