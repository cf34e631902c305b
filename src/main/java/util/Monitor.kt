package util

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

/** Table interpolation of app.font.FontScaleConverter: value looked up in from, interpolated into to. */
object Monitor {
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float = FontScaleConverterTable(from, to).convertSpToDp(value)
}
