package screens

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The title of a section of the profile screen ("Informations", "Changer le mot de passe", "Application"). */
@Composable
fun SectionTitle(title: String) {
    Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
}
