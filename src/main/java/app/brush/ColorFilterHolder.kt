package app.brush

import androidx.compose.ui.graphics.Path

/** The library's Path() factory under the merged name (app.callbacks.SwitchLambda kind 24). */
internal object ColorFilterHolder {
    fun newPath() = Path()
}
