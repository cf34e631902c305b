/*
 * Builds the bottom-tab icon and label lambdas once, as object fields. Each lambda is passed to
 * q0.a_2 together with the hash of its icon name or label text as the third argument.
 */
package navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector

typealias MainTab = app.tabs.MainTab

/** Icons and labels of the bottom tabs (app.ui.MainScaffoldContent variant 2). */
object TabComposables {
    /**
     * Fields initialise in order when the object is first used, so every lambda exists before any
     * tab reads it.
     */
    @JvmField val feedIcon = icon(Icons.Filled.DynamicFeed)
    @JvmField val feedLabel = label("Fil")
    @JvmField val profileIcon = icon(Icons.Filled.Person)
    @JvmField val profileLabel = label("Profil")
    @JvmField val eventsIcon = icon(Icons.Filled.Event)
    @JvmField val eventsLabel = label("Événements")
    @JvmField val messagesIcon = icon(Icons.Filled.Email)
    @JvmField val messagesLabel = label("Messages")

    /**
     * Passes flags 48 and 12 with no description, modifier or tint. The hash argument is the
     * vector name's hashCode, so two icons sharing a name would get equal values.
     */
    private fun icon(vector: ImageVector) = q0.a_2({ c: Any?, _: Any? ->
        f0.q3_2.b(vector, null, null, 0L, c as Composer, 48, 12)
    } as Any, false, vector.name.hashCode())

    private fun label(text: String) = q0.a_2({ c: Any?, _: Any? ->
        f0.h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as Composer, 6, 0, 131070)
    } as Any, false, text.hashCode())
}
