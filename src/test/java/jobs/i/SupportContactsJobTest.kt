package jobs.i

import android.content.Intent
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 113: the support contacts from the side menu. */
@RunWith(RobolectricTestRunner::class)
class SupportContactsJobTest {

    @Test
    fun showsTheContactsWritesAnEmailAndDials() = program {
        tap("#navigation_button")
        tap("Support")
        assertTrue(shows("+35722000000") && shows("support@example.com") && shows("Live chat") && shows("Rules"))
        // A guest neither calls over the internet nor has tickets.
        assertFalse(shows("Call over the internet"))
        assertFalse(shows("My tickets"))

        tap("support@example.com")
        val intent = outside.last()
        assertEquals(Intent.ACTION_SEND, intent.action)
        assertEquals(listOf("support@example.com"), intent.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())

        // With the phone permission granted in the device's settings, the phone goes to the dialer.
        permission("CALL_PHONE", true)
        tap("+35722000000")
        assertEquals(Intent.ACTION_DIAL, outside.last().action)
        assertEquals("tel:+35722000000", outside.last().dataString)
    }
}
