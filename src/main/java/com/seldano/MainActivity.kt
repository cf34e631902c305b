package com.seldano

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import app.data.SettingsRepository
import app.di.MainActivityBase

@AndroidEntryPoint
class MainActivity : MainActivityBase() {

    /**
     * Hilt fills this during super.onCreate, so reading it before that call throws.
     */
    @Inject
    lateinit var settingsRepository: SettingsRepository

    // Variable mutable pour stocker la route de navigation interne
    val navRoute = mutableStateOf<String?>(null)
    // Variable mutable pour stocker une URL partagée depuis une autre app
    val sharedUrl = mutableStateOf<String?>(null)

    /**
     * Traite les intents entrants pour détecter le partage d'URL Garmin LiveTrack.
     */
    fun handleSharedIntent(intent: android.content.Intent?) {
        // Only plain-text shares are inspected; other intents leave sharedUrl unchanged.
        if (intent?.action == android.content.Intent.ACTION_SEND && intent.type == "text/plain") {
            val text = intent.getStringExtra(android.content.Intent.EXTRA_TEXT) ?: return
            // Only the first LiveTrack URL in the text is kept. With no match, sharedUrl keeps its
            // previous value.
            val match = livePatternMatcher.find(text)
            if (match != null) {
                sharedUrl.value = match.value
            }
        }
    }

    // Demande d'autorisation des notifications ; la réponse enchaîne sur l'exemption batterie
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        requestBatteryExemption()
    }

    // Motif des URL de session Garmin LiveTrack
    val livePatternMatcher = Regex("https?://livetrack\\.garmin\\.com/session/[\\w-]+/token/\\w+")

    /**
     * Initialisation de l'activité principale.
     * Configure l'interface en mode bord à bord, demande les permissions et lance le moteur de navigation Compose.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Active l'affichage bord à bord
        enableEdgeToEdge()

        // Lit la route de navigation depuis l'intent
        navRoute.value = intent?.getStringExtra("nav_route")

        // Traite l'intent de partage (URL Garmin LiveTrack)
        handleSharedIntent(intent)

        // Demande l'autorisation des notifications si elle manque, sinon directement l'exemption batterie
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // The launcher was registered as a property at construction, so launching it here is
            // allowed. Its callback requests the battery exemption whether or not the permission
            // was granted.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Demande à Android de ne pas limiter cette app en arrière-plan
            requestBatteryExemption()
        }

        // Définit le contenu visuel de l'application en chargeant le routeur
        setContent {
            val darkTheme = settingsRepository.darkThemeFlow.collectAsState(false).value
            MaterialTheme(if (darkTheme) darkColorScheme() else lightColorScheme()) {
                // Lance la navigation avec la route éventuelle
                RootNavigation(initialRoute = navRoute.value, sharedGarminUrl = sharedUrl.value, onGarminUrlConsumed = { sharedUrl.value = null })
            }
        }

    }

    // Si l'app est déjà ouverte et reçoit un nouvel intent
    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        // Later reads of intent return this one instead of the launch intent.
        setIntent(intent)
        val route = intent.getStringExtra("nav_route")
        // A new intent without a route keeps the current route instead of clearing it.
        if (route != null) navRoute.value = route
        // Traite aussi le partage Garmin si l'app était déjà ouverte
        handleSharedIntent(intent)
    }

    /**
     * Demande une exemption d'optimisation batterie à Android.
     */
    fun requestBatteryExemption() {
        val pm = getSystemService(android.content.Context.POWER_SERVICE) as android.os.PowerManager
        // An app that is already exempt is not prompted again.
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            // A failure to open the settings screen, such as no activity handling the action, is
            // swallowed so startup continues.
            try {
                @Suppress("BatteryLife")
                val intent = android.content.Intent(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                intent.data = android.net.Uri.parse("package:$packageName")
                startActivity(intent)
            } catch (_: Exception) {
                // Erreur ignorée
            }
        }
    }
}
