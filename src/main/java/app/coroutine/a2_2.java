package app.coroutine;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The f0.a2_2 colour-scheme local under the package name the first-commit callers import. */
public final class a2_2 {
    private a2_2() {}

    public static final ProvidableCompositionLocal<f0.y1_2> a = f0.a2_2.a;
}
