package com.seldano

import androidx.compose.ui.test.hasText
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.location.FusedLocationStandIn

/** The update banner (J8) on main, reached from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.location"])
class MapScreensTest : StandInScreenTest() {
    private val me = backend.addUser("moi", "secret")

    @Before fun signInMe() = signIn(me)

    override fun waitFor(text: String) = until { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun updateBannerShowsWhenANewerVersionIsOut() {
        backend.versionCode = 9999
        backend.versionName = "9.9.9"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("Nouvelle version 9.9.9 disponible")
    }
}
