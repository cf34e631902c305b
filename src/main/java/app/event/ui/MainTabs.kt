/*
 * Draws the bottom navigation bar of the main screens with four tabs. A tab is highlighted when
 * selected equals its index, and a tap calls that tab's own callback. Each callback returns Any?
 * and is wrapped so its result is dropped. The bar holds no state, so the caller decides which tab
 * is marked and what a tap on the current tab does.
 */
package app.event.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DynamicFeed
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Hiking
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The bottom tabs of the main screens (0 feed, 1 my hikes, 2 events, 3 messages), [selected] marked. */
@Composable
fun MainTabs(selected: Int, onFeed: () -> Any?, onHome: () -> Any?, onEvents: () -> Any?, onMessages: () -> Any?) {
    NavigationBar {
        NavigationBarItem(selected == 0, { onFeed() }, { Icon(Icons.Filled.DynamicFeed, null) }, label = { Text("Fil") })
        NavigationBarItem(selected == 1, { onHome() }, { Icon(Icons.Filled.Hiking, null) }, label = { Text("Randos") })
        NavigationBarItem(selected == 2, { onEvents() }, { Icon(Icons.Filled.Event, null) }, label = { Text("Événements") })
        NavigationBarItem(selected == 3, { onMessages() }, { Icon(Icons.Filled.Email, null) }, label = { Text("Messages") })
    }
}
