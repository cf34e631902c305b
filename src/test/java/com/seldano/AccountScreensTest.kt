package com.seldano

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import app.data.MapProviderPreferences
import app.data.SettingsRepository
import app.hike.map.MapProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Account screens from MainActivity: register, forgotten password, settings, administration. */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest : StandInScreenTest() {
    /** Scrolls first: the default Robolectric screen is small and a click off screen is lost. */
    private fun click(text: String) = compose.onAllNodes(hasText(text)).onFirst()
        .also { runCatching { it.performScrollTo() } }.performClick()
    private fun startOn(route: String?) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).apply { if (route != null) putExtra("nav_route", route) }).setup()

    @Test fun registerFromLoginCreatesTheAccount() {
        startOn(null)
        waitFor("Créer un compte")
        click("Créer un compte")
        waitFor("Créer mon compte")
        val fields = compose.onAllNodes(hasSetTextAction())
        listOf("nouveau", "nouveau@ex.fr", "secret1", "secret1").forEachIndexed { i, v -> fields[i].performTextReplacement(v) }
        click("Créer mon compte")
        until { synchronized(backend) { backend.users.values.any { it.username == "nouveau" && it.email == "nouveau@ex.fr" } } }
    }

    @Test fun forgottenPasswordSendsTheRequest() {
        backend.addUser("moi", "secret", email = "moi@ex.fr")
        startOn(null)
        waitFor("Mot de passe oublié ?")
        click("Mot de passe oublié ?")
        waitFor("Envoyer")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("moi@ex.fr")
        click("Envoyer")
        until { synchronized(backend) { backend.passwordResets.isNotEmpty() } }
    }

    @Test fun settingsStoreDarkThemeAndMapProvider() {
        signIn(backend.addUser("moi", "secret"))
        startOn("settings")
        waitFor("Thème sombre")
        compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        until { runBlocking { SettingsRepository(app).darkThemeFlow.first() } }
        click("Google Maps")
        until { runBlocking { MapProviderPreferences(app).mapProviderFlow.first() } == MapProvider.GOOGLE }
    }

    @Test fun adminSeesUsersAndDeletesOne() {
        signIn(backend.addUser("chef", "secret", role = "admin"))
        backend.addUser("bob", "pw")
        startOn("settings")
        waitFor("Administration")
        click("Administration")
        waitFor("Utilisateurs (2)")
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("@bob", substring = true))
        val rows = compose.onAllNodes(hasText("@", substring = true)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        compose.onAllNodes(hasContentDescription("Supprimer"))[rows.indexOfFirst { it.startsWith("@bob") }]
            .performScrollTo().performClick()
        until { compose.onAllNodes(hasText("« bob »", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        click("Supprimer")
        until { synchronized(backend) { backend.users.values.none { it.username == "bob" } } }
    }
}
