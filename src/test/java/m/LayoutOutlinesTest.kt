/*
 * Emits a padded column by hand through the composer returned by i0.wrap, with two f0.h9.b texts
 * as its children. It then checks their bounds in root: both sit 10 dp in from the left, the first
 * sits 10 dp from the top, and the second starts below the first at the same left edge. The
 * statements inside setContent are an ordered sequence that opens the layout before the children
 * are emitted and closes it after them; reordering them changes what is emitted.
 */
package m

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Compose 1.6 inlined Column, written as the decompiled files write it (c_2 outlines, n1.w0_2
 * materializer, p1.j setters, i0.s_2.S), lays out its children and applies its modifier.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutOutlinesTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun inlinedColumnStacksChildrenInsideItsPadding() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val c = i0.wrap(currentComposer)
            // The 10f passed here is the padding the assertions below expect as 10.dp on the left
            // and top.
            val modifier = androidx.compose.foundation.layout.a_2.i(u0.n_2.a, 10f)
            c.X(-483455358)
            val policy = s.t_2.a(s.i_2.c, u0.c_2.q, c)
            c.X(-1323940314)
            // The value read here is used below: c_2.m runs only while c.O is true or when c.M()
            // no longer equals it.
            val hash = c.P
            val locals = c.o()
            val content = n1.w0_2.h(modifier)
            c.a0()
            if (c.O) c.n(p1.j.b) else c.m0()
            i0.s_2.S(c, policy, p1.j.f)
            i0.s_2.S(c, locals, p1.j.e)
            if (c.O || c.M() != hash) c_2.m(hash, c, hash, p1.j.g)
            c_2.n(0, content, i0.a2_2(c), c, 2058660585)
            f0.h9.b("first", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070)
            f0.h9.b("second", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131070)
            c_2.q(c, false, true, false, false)
        }
        val first = compose.onNodeWithText("first").getUnclippedBoundsInRoot()
        val second = compose.onNodeWithText("second").getUnclippedBoundsInRoot()
        // Both the 10 dp left and top offsets come from the 10f padding given to the modifier.
        assertEquals(10.dp, first.left)
        assertEquals(10.dp, first.top)
        // Using >= rather than == allows for any gap between children. Equal left edges then
        // confirm the texts are stacked vertically.
        assertTrue(second.top >= first.bottom)
        assertEquals(first.left, second.left)
    }
}
