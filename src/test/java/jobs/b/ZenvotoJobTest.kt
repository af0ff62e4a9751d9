package jobs.b

import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pushcallback.CompletionListener
import pushsdk.PushSdk

/** Job 21: after login the user's contact goes to the marketing SDK and the marketing server. */
@RunWith(RobolectricTestRunner::class)
class ZenvotoJobTest {

    @Test
    fun theLoggedInUserBecomesTheMarketingContact() {
        // The SDK is a singleton, as on a device: a run before this one may have set a contact.
        PushSdk.clearContact(object : CompletionListener { override fun onCompleted(errorCause: Throwable?) = Unit })
        program {
            logIn()
            assertFalse(shows("Log in"))
            val account = server.data.accounts.accounts.single { it.login == "player" }
            // The settings' contact field (0 in this build's settings) with the user's id.
            assertEquals(0 to account.id.toString(), PushSdk.contact)
            // The marketing server keeps the contact under the user's id, with the profile's language (field 3).
            assertEquals(listOf(mapOf("0" to account.id.toString(), "3" to account.locale)), server.data.platform.marketingContacts)
            assertTrue("POST /api/v2/contact 200" in server.log)
        }
    }
}
