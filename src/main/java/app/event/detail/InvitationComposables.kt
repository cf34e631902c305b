package app.event.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DeleteForever
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.invokeComposable

/**
 * Button labels and empty-state items of the event screens, one shared instance per content
 * (wrapped by ComposeLambdaCache, TextStyles and ExtraTextStyles); button labels are also called
 * with the button's RowScope.
 */
class InvitationComposables private constructor(private val kind: Int) : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)

    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            0, 12 -> Text("Réessayer")
            1 -> Text("Rejoindre l'événement")
            2 -> Text("Rejoindre")
            3 -> Text("Décliner")
            4 -> Text("Annuler ma participation")
            5, 16 -> Text("Accepter")
            6 -> Text(
                "Aucun participant pour le moment",
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium,
            )
            7 -> Text("Supprimer")
            8, 11, 18 -> Text("Annuler")
            9 -> Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.DeleteForever, contentDescription = null, Modifier.size(18.dp))
                Text("Supprimer définitivement")
            }
            10 -> Spacer(Modifier.height(16.dp))
            13 -> Text("Invitations en attente", style = MaterialTheme.typography.titleSmall)
            14 -> Text(
                "Aucun événement pour le moment",
                Modifier.padding(vertical = 32.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            15 -> Spacer(Modifier.height(80.dp))
            17 -> Text("Refuser")
            19 -> Text("Changer")
            else -> Text("Choisir une photo de couverture")
        }
    }

    companion object {
        @JvmField val retryButton = InvitationComposables(0)
        @JvmField val joinEventButton = InvitationComposables(1)
        @JvmField val joinButton = InvitationComposables(2)
        @JvmField val declineButton = InvitationComposables(3)
        @JvmField val cancelParticipationButton = InvitationComposables(4)
        @JvmField val confirmParticipationButton = InvitationComposables(5)
        @JvmField val noParticipantsItem = InvitationComposables(6)
        @JvmField val deleteButton = InvitationComposables(7)
        @JvmField val cancelButton = InvitationComposables(8)
        @JvmField val deleteForeverButton = InvitationComposables(9)
        @JvmField val spacerItem = InvitationComposables(10)
        @JvmField val cancelTextButton = InvitationComposables(11)
        @JvmField val retrySecondaryButton = InvitationComposables(12)
        @JvmField val pendingInvitationsItem = InvitationComposables(13)
        @JvmField val emptyStateItem = InvitationComposables(14)
        @JvmField val largeSpacerItem = InvitationComposables(15)
        @JvmField val joinSecondaryButton = InvitationComposables(16)
        @JvmField val declineSecondaryButton = InvitationComposables(17)
        @JvmField val cancelDialogButton = InvitationComposables(18)
        @JvmField val changeButton = InvitationComposables(19)
        @JvmField val coverPhotoButton = InvitationComposables(20)
    }
}
