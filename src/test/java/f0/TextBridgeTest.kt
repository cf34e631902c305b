/*
 * Renders four h9.b calls inside MaterialTheme in a bare ComponentActivity. It then reads back,
 * from each node's text layout input, the font size, colour, alignment and line limit that were
 * actually applied. Each call has its own final integer argument and its own mix of explicit and
 * zero arguments, and the assertions check which of those values took effect.
 */
package f0

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The text layout of the node: its laid-out text and the style (colour, size) it was drawn with. */
fun SemanticsNodeInteraction.layout(): TextLayoutResult {
    // The GetTextLayoutResult semantics action appends the node's layout to the list; single()
    // fails the test unless exactly one result came back.
    val results = mutableListOf<TextLayoutResult>()
    fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!.invoke(results)
    return results.single()
}

/** h9.b (material3 Text) reads its R8 `$default` mask at the original parameter positions; a2_2.a/l9.a follow the theme. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextBridgeTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun maskBitsPickDefaultsOrArguments() {
        // This is captured inside the composition so the assertion after setContent can compare
        // against the theme's error colour.
        var error = Color.Unspecified
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            MaterialTheme {
                error = MaterialTheme.colorScheme.error
                val c = currentComposer
                val scheme = i0.wrap(c).l(a2_2.a) as y1_2
                val typography = i0.wrap(c).l(l9.a) as k9
                // Colours are passed as Color.value and sizes as rawValue(); 0L stands wherever no
                // value is given.
                h9.b("default", null, Color.Red.value.toLong(), 40.sp.rawValue(), null, 0L, null, 0L, 0, false, 1, 0, null, c, 6, 0, 131070)
                h9.b("size24", null, 0L, 24.sp.rawValue(), null, 0L, null, 0L, 0, false, 0, 0, null, c, 6, 0, 131062)
                h9.b("centred", null, scheme.w, 0L, null, 0L, i2.i_2(3), 0L, 0, false, 0, 0, typography.l, c, 6, 0, 65018)
                h9.b("one-line", null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, c, 6, 0, 122878)
            }
        }
        fun input(text: String) = compose.onNodeWithText(text).layout().layoutInput
        assertEquals(16.sp, input("default").style.fontSize)          // bodyLarge: size and colour bits set
        assertNotEquals(Color.Red, input("default").style.color)
        // Although 1 is passed in the line-limit position of this call, the layout keeps
        // Int.MAX_VALUE.
        assertEquals(Int.MAX_VALUE, input("default").maxLines)
        assertEquals(24.sp, input("size24").style.fontSize)
        assertEquals(error, input("centred").style.color)              // y1_2.w = colorScheme.error
        assertEquals(TextAlign.Center, input("centred").style.textAlign) // bit 9
        assertEquals(12.sp, input("centred").style.fontSize)           // k9.l = bodySmall, bit 16
        assertEquals(1, input("one-line").maxLines)                   // bit 13
    }

    /**
     * Packs a TextUnit into a Long. The upper 32 bits mark the unit (1 for sp, 2 otherwise) and
     * the lower 32 bits hold the float's raw bits. For example, 40.sp gives 0x1_0000_0000 or
     * 0x4220_0000, which is 0x1_4220_0000.
     */
    private fun androidx.compose.ui.unit.TextUnit.rawValue(): Long =
        (if (isSp) 0x1_0000_0000L else 0x2_0000_0000L) or (value.toRawBits().toLong() and 0xFFFF_FFFFL)
}
