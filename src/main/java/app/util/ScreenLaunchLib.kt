/*
 * Draws the settings screen from SettingsViewModel. backendUrl, darkTheme, mapProvider and isAdmin
 * are collected as state, and each control writes back through a coroutine launched in
 * viewModelScope. The backend URL is edited in a local draft and is saved only when the save
 * button is pressed. The profile and admin cards call onProfile and onAdmin, and the admin card is
 * shown only while isAdmin is true. Logout launches a FeedInitCoroutine on the view model and then
 * calls onLogout at once, without waiting for that coroutine.
 */
package app.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.account.ConfigCardContent
import app.account.PasswordFieldHandler
import app.account.ScreenLambdas
import app.account.SettingsViewModel
import app.hike.map.MapProvider
import app.navigation.NavigationActions
import app.ui.FeedInitCoroutine
import kotlinx.coroutines.launch
import q0.uncheckedCast

/** The settings screen (route "settings"): profile and admin cards, backend URL, dark theme, map provider, logout. */
object ScreenLaunchLib {
    /**
     * A composable that returns nothing. Coroutines start only from the click, toggle and chip
     * handlers, never during composition.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun launch(onBack: () -> Any?, onProfile: () -> Any?, onAdmin: () -> Any?, onLogout: () -> Any?, viewModel: SettingsViewModel) {
        // backendUrl can be null, and a null URL shows as an empty draft.
        val saved = viewModel.backendUrl.collectAsState().value
        // Keyed on saved: when the stored URL changes, for example after a save, the draft resets
        // to it and unsaved edits are lost.
        val urlDraft = remember(saved) { mutableStateOf(saved ?: "") }
        val darkTheme = viewModel.darkTheme.collectAsState().value
        val mapProvider = viewModel.mapProvider.collectAsState().value
        // Captured during composition so the save handler, which runs outside composition, can
        // clear focus.
        val focusManager = LocalFocusManager.current
        // The top bar is built from a ConfigCardContent that holds onBack.
        Scaffold(topBar = q0.f_2.b(currentComposer, -1853223939, ConfigCardContent(onBack as NavigationActions, 1)).uncheckedCast()) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // The whole profile card is clickable.
                Card({ onProfile() }, Modifier.fillMaxWidth(), content = ScreenLambdas.profileCardContent.uncheckedCast())
                // The admin card exists only while isAdmin emits true.
                if (viewModel.isAdmin.collectAsState().value) {
                    Card({ onAdmin() }, Modifier.fillMaxWidth(), content = ScreenLambdas.adminCardContent.uncheckedCast())
                }
                // The field's change handler is a PasswordFieldHandler built around urlDraft;
                // typing does not touch the view model.
                OutlinedTextField(urlDraft.value, PasswordFieldHandler(urlDraft, 0).uncheckedCast(), Modifier.fillMaxWidth(),
                    label = ScreenLambdas.backendUrlLabel.uncheckedCast(), placeholder = ScreenLambdas.backendUrlPlaceholder.uncheckedCast(),
                    supportingText = ScreenLambdas.backendUrlHint.uncheckedCast(), singleLine = true)
                // Focus is cleared first, which closes the keyboard. The draft is copied into url
                // before the launch, so the coroutine saves the text as it was at the click.
                Button({
                    focusManager.clearFocus()
                    val url = urlDraft.value
                    viewModel.viewModelScope.launch { viewModel.saveUrl(url) }
                }, Modifier.fillMaxWidth(), content = ScreenLambdas.saveButtonContent.uncheckedCast())
                Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Text("Thème sombre", Modifier.weight(1f))
                    // The switch shows the stored value, so it flips only once darkTheme emits the
                    // new one.
                    Switch(darkTheme, { enabled -> viewModel.viewModelScope.launch { viewModel.updateSetting(enabled) } })
                }
                Text("Fond de carte", style = MaterialTheme.typography.titleSmall)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // There is one chip per MapProvider entry, selected when it equals the
                    // collected mapProvider. OSM is labelled OpenTopoMap and every other entry
                    // Google Maps.
                    MapProvider.entries.forEach { provider ->
                        FilterChip(provider == mapProvider,
                            { viewModel.viewModelScope.launch { viewModel.mapPreferences.setMapProvider(provider) } },
                            { Text(if (provider == MapProvider.OSM) "OpenTopoMap" else "Google Maps") })
                    }
                }
                // onLogout runs right after the launch, while the coroutine may still be running
                // in viewModelScope, which is cancelled if that view model is cleared.
                Button({
                    viewModel.viewModelScope.launch(block = FeedInitCoroutine(viewModel, null, 11))
                    onLogout()
                }, Modifier.fillMaxWidth(), colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                    content = ScreenLambdas.logoutButtonContent.uncheckedCast())
            }
        }
    }
}
