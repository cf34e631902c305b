package com.seldano

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** Events (J19) and messages (J20, J21) reached from main's bottom tabs, as a user would. */
@RunWith(RobolectricTestRunner::class)
class EventsAndMessagesScreensTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")

    @Before fun signInMe() = signIn(me)

    private fun click(m: SemanticsMatcher) { until { compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }; compose.onAllNodes(m).onFirst().performClick() }
    private fun type(m: SemanticsMatcher, text: String) { until { compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }; compose.onAllNodes(m).onFirst().performTextReplacement(text) }
    /**
     * Starts MainActivity on main and taps its bottom tab number [index]. Main's bar shows unlabelled icons
     * (home, search, settings) that open feed, events and messages (NavigationActions 12, 13, 14).
     */
    private fun openTab(index: Int) {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val tab = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)
        until { compose.onAllNodes(tab).fetchSemanticsNodes().size >= 3 }
        compose.onAllNodes(tab)[index].performClick()
    }

    @Test fun j20j21ConversationListedThenMessageSentReachesStandIn() {
        val bob = backend.addUser("bob", "pw")
        backend.messages.add(BackendStub.Message(backend.nextId(), bob.id, me.id, "Salut de Bob", backend.now()))
        openTab(2)
        click(hasText("Salut de Bob"))
        type(hasSetTextAction(), "Salut Bob !")
        click(hasContentDescription("Envoyer"))
        until { backend.messages.any { it.senderId == me.id && it.receiverId == bob.id && it.content == "Salut Bob !" } }
    }
}
