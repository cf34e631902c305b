package t7;

import androidx.compose.material.icons.Icons;

/** R8-merged material icon getters (and the Satellite cache f) under their R8 names. */
public final class a_2 {
    private a_2() {}

    /** Cache of the hand-built Filled.Satellite. */
    public static e1.f_2 f;

    /** Filled.Cancel */
    public static e1.f_2 l() {
        return new e1.f_2(androidx.compose.material.icons.filled.CancelKt.getCancel(Icons.Filled.INSTANCE));
    }

    /** Filled.Layers ("Changer de fond de carte") */
    public static e1.f_2 u() {
        return new e1.f_2(androidx.compose.material.icons.filled.LayersKt.getLayers(Icons.Filled.INSTANCE));
    }
}
