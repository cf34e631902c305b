/*
 * Drives MainActivity's account screens with the compose rule from StandInScreenTest and asserts
 * each outcome on the BackendStub or on the settings stores, not on the screen alone. Each test
 * starts the activity with startOn, which can pass a route through the nav_route extra. Tests
 * whose screen needs a logged-in user call signIn first. Reads of backend collections are wrapped
 * in synchronized(backend), because the test thread reads the same collections the stub updates.
 */
package com.seldano

import android.content.Intent
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnySibling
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
import f0.layout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    /**
     * With a null route no extra is put, so the activity opens where it would by default; the
     * first two tests expect the login screen there, since nobody is signed in.
     */
    private fun startOn(route: String?) = Robolectric.buildActivity(MainActivity::class.java,
        Intent(app, MainActivity::class.java).apply { if (route != null) putExtra("nav_route", route) }).setup()

    @Test fun registerFromLoginCreatesTheAccount() {
        startOn(null)
        waitFor("Créer un compte")
        click("Créer un compte")
        waitFor("Créer mon compte")
        val fields = compose.onAllNodes(hasSetTextAction())
        // Fields are filled in their order among text inputs: username, email, password, then the
        // password again.
        listOf("nouveau", "nouveau@ex.fr", "secret1", "secret1").forEachIndexed { i, v -> fields[i].performTextReplacement(v) }
        click("Créer mon compte")
        // until polls, so this passes as soon as the stub holds a user with both the name and the
        // email.
        until { synchronized(backend) { backend.users.values.any { it.username == "nouveau" && it.email == "nouveau@ex.fr" } } }
    }

    @Test fun forgottenPasswordSendsTheRequest() {
        backend.addUser("moi", "secret", email = "moi@ex.fr")
        startOn(null)
        waitFor("Mot de passe oublié ?")
        click("Mot de passe oublié ?")
        waitFor("Envoyer")
        // The email field is taken as the last text input on the screen.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("moi@ex.fr")
        click("Envoyer")
        until { synchronized(backend) { backend.passwordResets.isNotEmpty() } }
    }

    /** Brightness of the colour [text] is drawn in: the theme's text colour (dark on light, light on dark). */
    private fun textLuminance(text: String) = compose.onAllNodes(hasText(text)).onFirst().layout().layoutInput.style.color.luminance()

    @Test fun settingsStoreDarkThemeAndMapProvider() {
        signIn(backend.addUser("moi", "secret"))
        startOn("settings")
        waitFor("Thème sombre")
        // Under the default light theme the label is drawn dark, with luminance below 0.5.
        assertTrue(textLuminance("Thème sombre") < 0.5f)
        // The first toggleable node on the settings screen is taken as the dark theme switch.
        compose.onAllNodes(isToggleable()).onFirst().performScrollTo().performClick()
        // The stored flag is checked first and the drawn colour after, so the switch is shown both
        // to persist and to repaint.
        until { runBlocking { SettingsRepository(app).darkThemeFlow.first() } }
        // The screens take the dark theme at once.
        until { textLuminance("Thème sombre") > 0.5f }
        click("Google Maps")
        // The chosen map provider must be written to MapProviderPreferences.
        until { runBlocking { MapProviderPreferences(app).mapProviderFlow.first() } == MapProvider.GOOGLE }
    }

    private fun type(label: String, text: String) =
        compose.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().performScrollTo().performTextReplacement(text)
    /** The admin screen's card showing [value] above [label]. */
    private fun stat(label: String, value: Int) =
        until { compose.onAllNodes(hasText("$value") and hasAnySibling(hasText(label))).fetchSemanticsNodes().isNotEmpty() }
    /** The button described [description] on [username]'s row of the users list. */
    private fun rowButton(username: String, description: String): SemanticsNodeInteraction {
        // Brings the user's row into the tree before its index is looked up.
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("@$username", substring = true))
        // The index of the user's row among nodes holding '@' is used to pick the button at the
        // same index; this holds only if every row has one such text node and one such button, in
        // the same order.
        val rows = compose.onAllNodes(hasText("@", substring = true)).fetchSemanticsNodes()
            .map { it.config[SemanticsProperties.Text].joinToString() }
        return compose.onAllNodes(hasContentDescription(description))[rows.indexOfFirst { it.startsWith("@$username") }].performScrollTo()
    }

    @Test fun adminSeesUsersAndDeletesOne() {
        signIn(backend.addUser("chef", "secret", role = "admin"))
        backend.addUser("bob", "pw")
        startOn("settings")
        waitFor("Administration")
        click("Administration")
        // Two users are expected: the signed-in admin and the one added above.
        waitFor("Utilisateurs (2)")
        rowButton("bob", "Supprimer").performClick()
        until { compose.onAllNodes(hasText("« bob »", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Row buttons carry this word as a content description, not as text, so this text match
        // finds the confirmation dialog's button.
        click("Supprimer")
        until { synchronized(backend) { backend.users.values.none { it.username == "bob" } } }
    }

    @Test fun adminCreatesAndEditsUsersAndTheStatsFollow() {
        signIn(backend.addUser("chef", "secret", role = "admin"))
        startOn("admin")
        // Opened straight on the admin route; only the signed-in admin exists, so both counts
        // below are 1.
        waitFor("Utilisateurs (1)")
        stat("Utilisateurs", 1)
        stat("Admins", 1)
        compose.onAllNodes(hasContentDescription("Ajouter un utilisateur")).onFirst().performClick()
        waitFor("Enregistrer")
        // type finds each field by its label text, so the order in which the fields are filled
        // does not matter.
        type("Nom d'utilisateur *", "bob"); type("Email", "bob@ex.fr"); type("Nom affiché", "Bob"); type("Mot de passe *", "secret1")
        click("Enregistrer")
        waitFor("Utilisateurs (2)")
        stat("Utilisateurs", 2)
        val bob = synchronized(backend) { backend.users.values.single { it.username == "bob" } }
        // A user created without choosing a role gets 'user'.
        assertEquals(listOf("bob@ex.fr", "Bob", "secret1", "user"), listOf(bob.email, bob.displayName, bob.password, bob.role))
        rowButton("bob", "Modifier").performClick()
        waitFor("Modifier bob")
        type("Email", "robert@ex.fr"); type("Nom affiché", "Robert"); type("Nouveau mot de passe", "nouveau1")
        // Switches the role to admin, so the stats card must count two admins afterwards.
        click("Administrateur")
        click("Enregistrer")
        // bob is the stub's live User object, so each poll re-reads fields the edit request
        // changes.
        until { synchronized(backend) { listOf(bob.email, bob.displayName, bob.password, bob.role) == listOf("robert@ex.fr", "Robert", "nouveau1", "admin") } }
        stat("Admins", 2)
    }
}
