/*
 * Checks formatTaggedText: text between an opening and a closing tag becomes bold and both tags
 * are removed. An opening tag with no closing tag after it is kept as literal text.
 */
package app.coroutines

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SpanTextUtilsTest {

    @Test
    fun taggedPartsTurnBoldAndTheTagsGoWhileAnUnclosedTagStays() {
        val text = SpanTextUtils(RuntimeEnvironment.getApplication())
            .formatTaggedText("Win <span>500</span> coins in <span>3</span> days <span>now", "<span>", "</span>") as Spanned

        // Removing the tags shifts the text, so the spans must cover "500" and "3" at their new
        // positions.
        assertEquals("Win 500 coins in 3 days <span>now", text.toString())
        // Only bold StyleSpans are compared. Each one is turned back into the text it covers.
        val bold = text.getSpans(0, text.length, StyleSpan::class.java)
            .filter { it.style == Typeface.BOLD }
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() }
        assertEquals(listOf("500", "3"), bold)
    }
}
