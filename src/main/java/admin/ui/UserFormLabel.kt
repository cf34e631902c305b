package admin.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.seldano.data.remote.dto.AdminUserDto
import q0.invokeComposable

/** Password label (kind 2) and placeholder (kind 3) of the user dialog: creating needs one, editing may keep the old one. */
class UserFormLabel(private val user: AdminUserDto?, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            2 -> Text(if (user == null) "Mot de passe *" else "Nouveau mot de passe")
            else -> Text(if (user == null) "6 caractères minimum" else "Laisser vide pour ne pas le changer")
        }
    }
}
