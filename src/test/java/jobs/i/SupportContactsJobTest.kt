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
    fun showsTheContactsAndWritesAnEmail() = program {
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
    }
}
