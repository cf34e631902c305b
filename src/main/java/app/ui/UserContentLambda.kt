package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.seldano.data.remote.dto.PublicUserDto

/** Label of the block dialog's confirm button (kind 0): "Débloquer" for a blocked user, else "Bloquer". */
class UserContentLambda(private val value: Any?, private val kind: Int) : (Any?, Any?) -> Any?, (Any?, Any?, Any?) -> Any? {
    /** As a button's content (RowScope first). */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = invoke(composer, changed)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        q0.invokeComposable(composer as Composer) { Text(if ((value as PublicUserDto).isBlocked) "Débloquer" else "Bloquer") }
        return Unit
    }
}
