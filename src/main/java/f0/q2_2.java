package f0;

/** ExposedDropdownMenuDefaults (instance a) with TrailingIcon(expanded) under its R8 names. */
public final class q2_2 {
    public static final q2_2 a = new q2_2();

    private q2_2() {}

    public void a(boolean expanded, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.material3.ExposedDropdownMenuDefaults.INSTANCE.TrailingIcon(expanded, null, composer, 0, 2);
    }
}
