package app.callbacks

import androidx.activity.result.ActivityResultLauncher

/** A document or image picker: launched with a MIME type array (GPX) or one MIME type (images). */
typealias PickerLauncher = ActivityResultLauncher<Any>
