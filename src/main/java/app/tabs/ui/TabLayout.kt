@file:JvmName("TabLayoutKt")

package app.tabs.ui

import androidx.compose.runtime.Composer
import app.event.ui.MainTabs
import app.tabs.MainTab
import q0.invokeComposable

/** The main screens' bottom bar (TabContent), [tab] marked; the handlers in tab order feed, profile, events, messages. */
fun FeedTabLayout(tab: MainTab, onFeed: Function0<*>, onProfile: Function0<*>, onEvents: Function0<*>, onMessages: Function0<*>,
                  composer: Composer, changed: Int) =
    invokeComposable(composer) { MainTabs(tab.ordinal, onFeed, onProfile, onEvents, onMessages) }
