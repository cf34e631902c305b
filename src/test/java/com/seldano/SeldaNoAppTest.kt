/*
 * Starts the application under Robolectric and checks what its start-up leaves behind: the
 * tracking notification channel at low importance, and exactly one network callback registered
 * with the connectivity service.
 */
package com.seldano

import android.app.NotificationManager
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import com.seldano.data.local.SeldaNoDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SeldaNoAppTest {
    /** The graph opened the app's database singleton: the next test starts without it. */
    @After fun close() {
        SeldaNoDatabase.instance?.close()
        SeldaNoDatabase.instance = null
    }

    @Test fun startInjectsThroughTheGraphCreatesTheChannelAndMonitorsTheNetwork() {
        val app = ApplicationProvider.getApplicationContext<SeldaNoApp>()
        // The channel exists only if start-up created it; a missing one would fail on this access.
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(SeldaNoApp.CHANNEL_TRACKING)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertEquals(1, shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.size)
    }
}
