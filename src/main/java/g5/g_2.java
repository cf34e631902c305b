package g5;

import androidx.compose.material.icons.Icons;

/** R8-merged material icon getters under their R8 names. */
public final class g_2 {
    private g_2() {}

    /** dagger's Preconditions.checkBuilderRequirement (app.component.ComponentHolder, the Hilt builder). */
    public static <T> void B(T requirement, Class<T> clazz) {
        dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz);
    }

    /** Filled.Add */
    public static e1.f_2 M() {
        return new e1.f_2(androidx.compose.material.icons.filled.AddKt.getAdd(Icons.Filled.INSTANCE));
    }

    /** Filled.PersonRemove */
    public static e1.f_2 N() {
        return new e1.f_2(androidx.compose.material.icons.filled.PersonRemoveKt.getPersonRemove(Icons.Filled.INSTANCE));
    }

    /** Filled.VisibilityOff (the shown state of a password toggle) */
    public static e1.f_2 O() {
        return new e1.f_2(androidx.compose.material.icons.filled.VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE));
    }
}
