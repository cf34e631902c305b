/*
 * Writes a value into a MutableState, with caseIndex deciding how the untyped argument is cast.
 * Most indexes treat the value as a String and share one assignment at the end. A few take a Uri,
 * a Boolean or a MediaDto and return early. One class therefore serves as the setter for many
 * remembered states, and each caller must pair its index with a state whose value type matches.
 */
package admin.ui

import android.net.Uri
import com.seldano.data.remote.dto.MediaDto
import androidx.compose.runtime.MutableState

/** Setter de `by remember{mutableStateOf}` — remplace la lambda `{ x = it }`. */
class StateSetter(
    private val state: MutableState<*>,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    /**
     * The comment beside each String case only names a field, and every String case runs the same
     * code. A value of the wrong type fails its cast with ClassCastException before anything is
     * written, so the state keeps its old value.
     */
    override fun invoke(value: Any?) {
        val s: String
        when (caseIndex) {
            0 -> {
                s = value as String // username
            }
            1 -> {
                s = value as String // email
            }
            2 -> {
                s = value as String // displayName
            }
            3 -> {
                s = value as String // password
            }
            4 -> {
                s = value as String // username
            }
            5 -> {
                s = value as String // password
            }
            6 -> {
                s = value as String // email
            }
            7 -> {
                s = value as String // username
            }
            8 -> {
                s = value as String // email
            }
            9 -> {
                s = value as String // password
            }
            10 -> {
                s = value as String // confirmPassword
            }
            11 -> {
                s = value as String // url
            }
            12 -> {
                s = value as String // text
            }
            13 -> {
                // A null Uri is ignored and the previous value kept; only a non-null Uri replaces
                // it.
                val imageUri = value as Uri?
                val uriState = state as MutableState<Uri?>
                if (imageUri != null) {
                    uriState.value = imageUri
                }
                return
            }
            14 -> {
                s = value as String // description
            }
            15 -> {
                s = value as String // locationName
            }
            16 -> {
                s = value as String // latText
            }
            17 -> {
                s = value as String // lngText
            }
            18 -> {
                s = value as String // name
            }
            19 -> {
                // Cases 19 and 20 behave the same way and store the Boolean exactly as given.
                val b = value as Boolean
                val flagState = state as MutableState<Boolean>
                flagState.value = b
                return
            }
            20 -> {
                val b = value as Boolean
                val flagState = state as MutableState<Boolean>
                flagState.value = b
                return
            }
            21 -> {
                // The cast is to non-null MediaDto, so a null value throws instead of clearing the
                // state; case 22 matches this case.
                val media = value as MediaDto
                val mediaState = state as MutableState<MediaDto?>
                mediaState.value = media
                return
            }
            22 -> {
                val media = value as MediaDto
                val mediaState = state as MutableState<MediaDto?>
                mediaState.value = media
                return
            }
            23 -> {
                s = value as String // inputText
            }
            24 -> {
                s = value as String // query
            }
            25 -> {
                s = value as String // displayName
            }
            26 -> {
                s = value as String // email
            }
            27 -> {
                s = value as String // currentPwd
            }
            else -> {
                // Any index not listed, including 28 and negative values, takes this String path.
                s = value as String // newPwd
            }
        }
        (this.state as MutableState<String>).value = s
    }
}
