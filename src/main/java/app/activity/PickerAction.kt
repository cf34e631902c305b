package app.activity

import app.callbacks.PickerLauncher

// Kind 0 opens the GPX import picker; every other kind picks an image.
class PickerAction(private val kind: Int, private val launcher: PickerLauncher) : Function0<Unit> {
    /**
     * The GPX picker is given an array of MIME types, while the image pickers are given a single
     * type.
     */
    override operator fun invoke() {
        when (kind) {
            0 -> launcher.launch(arrayOf("*/*"))
            1, 2, 3 -> launcher.launch("image/*")
            else -> launcher.launch("image/*")
        }
    }
}
