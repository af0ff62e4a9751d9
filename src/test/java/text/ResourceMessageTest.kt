/*
 * Checks how ResourceMessage turns a built message into text. A resource id takes priority over a
 * plain message. A colored variant appends the format argument after a space and colors only that
 * part.
 */
package text

import android.content.Context
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceMessageTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun resourceIdWinsOverPlainMessage() {
        // Both a plain message and a resource id are set; the resolved text is the resource
        // string.
        val message = ResourceMessage.Builder().setMessage("plain").setMessageResId(android.R.string.ok).build()
        assertEquals(context.getString(android.R.string.ok), message.resolveMessage(context))
        assertEquals("plain", ResourceMessage.Builder().setMessage("plain").build().resolveMessage(context))
        // The message from the no-argument builder reports itself as an error.
        assertTrue(message.isError)
    }

    @Test
    fun colorTintsOnlyTheAppendedValue() {
        val text = ResourceMessage.Builder(1).setMessageResId(android.R.string.ok, "12.5")
            .build().resolveMessageWithColor(context, 0xFF00FF00.toInt()) as Spanned
        val label = context.getString(android.R.string.ok)
        assertEquals("$label 12.5", text.toString())
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        // The span starts after the label and its space. For a two-letter label, the span runs
        // from offset 3 to the end at 7.
        assertEquals(label.length + 1, text.getSpanStart(span))
        assertEquals(text.length, text.getSpanEnd(span))
        // Without a format argument there is nothing to append, so the text is empty.
        assertEquals("", ResourceMessage.Builder().setMessageResId(android.R.string.ok).build()
            .resolveMessageWithColor(context, null).toString())
    }
}
