package d2

import androidx.compose.ui.text.input.VisualTransformation

/** VisualTransformation.Companion under its R8 name: g = None. */
object e0_2 {
    @JvmField val g: VisualTransformation = VisualTransformation.None
}
