/*
 * Runs one of two actions, picked by kind. Kind 0 submits the registration form. Any other kind
 * takes a camera photo into a new MediaStore image. The private constructor holds four generic
 * slots plus one MutableState. Each public constructor maps its named arguments onto them, and
 * invoke casts them back for its branch.
 */
package app.auth2

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.hike.map.HikeMapViewModel
import androidx.core.content.ContextCompat

class PhotoCaptureAction private constructor(
    val kind: Int,
    private val owner: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val state: MutableState<*>,
) : () -> Unit {

    /**
     * Kind 1 mapping: context to owner, the permission launcher to second, the camera launcher to
     * third, the view model to fourth and photoUri to state.
     */
    constructor(
        context: Context,
        cameraPermissionLauncher: ActivityResultLauncher<String>,
        cameraLauncher: ActivityResultLauncher<Uri>,
        errorReporter: HikeMapViewModel,
        photoUri: MutableState<Uri?>,
    ) : this(1, context, cameraPermissionLauncher, cameraLauncher, errorReporter, photoUri)

    /**
     * The username goes into state while the other three shift into second, third and fourth.
     * invoke puts them back in the order username, password, confirmation and email.
     */
    constructor(
        formState: RegisterViewModel,
        username: MutableState<String>,
        password: MutableState<String>,
        confirmPassword: MutableState<String>,
        email: MutableState<String>,
    ) : this(0, formState, password, confirmPassword, email, username)

    override fun invoke() {
        if (kind == 0) {
            val formState = owner as RegisterViewModel
            val password = second as State<String>
            val confirmPassword = third as State<String>
            val email = fourth as State<String>
            formState.submit(state.value as String, password.value, confirmPassword.value, email.value)
        } else {
            val ctx = owner as Context
            val cameraPermissionLauncher = second as ActivityResultLauncher<String>
            val cameraLauncher = third as ActivityResultLauncher<Uri>
            val errorReporter = fourth as HikeMapViewModel
            val photoUri = state as MutableState<Uri?>
            // Without CAMERA permission this call only requests it. Nothing here starts the
            // capture after the permission is granted.
            if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                try {
                    val cv = ContentValues().apply {
                        // The name carries the current time in milliseconds, so taps within the
                        // same millisecond get the same display name.
                        put(MediaStore.MediaColumns.DISPLAY_NAME, "rando_${System.currentTimeMillis()}.jpg")
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    }
                    // Creates an empty image row and returns its content URI, or null if the row
                    // could not be created.
                    val uri = ctx.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)
                    if (uri != null) {
                        // The URI is stored in state before the camera starts, so it is available
                        // when the capture result comes back.
                        photoUri.value = uri
                        cameraLauncher.launch(uri)
                    } else {
                        errorReporter.showMessage("Impossible de créer le fichier photo")
                    }
                } catch (e: Exception) {
                    // Any exception thrown by the insert or the launch is shown as a message
                    // instead of propagating out of the click.
                    errorReporter.showMessage("Erreur : ${e.message}")
                }
            } else {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }
}
