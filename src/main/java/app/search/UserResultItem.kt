package app.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.ComposeContentLambda
import com.seldano.data.remote.dto.UserSearchResultDto
import q0.invokeComposable
import q0.uncheckedCast

/** A user found by the search, as a card (ComposeContentLambda 0) opening them; call form with a composer. */
fun UserResultItem(user: UserSearchResultDto, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth(),
        content = q0.f_2.b(currentComposer, 1436128092, ComposeContentLambda(user, 0)).uncheckedCast())
}
