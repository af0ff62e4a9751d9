package jobs.b

import com.fingerprintjs.android.fpjs_pro.FingerprintJS
import com.fingerprintjs.android.fpjs_pro.FingerprintJSFactory
import host.detachPhone
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Job 18: a registration and a contact change go to the device fingerprinting client; its error does not stop the app. */
@RunWith(RobolectricTestRunner::class)
class FingerprintJobTest {

    @Test
    fun aRegistrationIsHandedToTheFingerprintClientAndTheAppGoesOn() = program {
        tap("Sign up")
        tap("#option_action")
        type("#name_input", "96123456")
        tap("#option_action")
        val user = server.data.accounts.accounts.last()
        val client = GlobalContext.get().get<FingerprintJS>() as FingerprintJSFactory.Unavailable
        assertEquals(listOf("reg" to user.id.toString()), client.requests.map { (tags, id) -> tags["event"] to id })
        assertFalse(shows("Sign up"))
    }

    /** A confirmed change of the user's contact (his phone number detached) goes to it with the "change_contact" event. */
    @Test
    fun aContactChangeIsHandedToTheFingerprintClient() = program {
        detachPhone()
        val client = GlobalContext.get().get<FingerprintJS>() as FingerprintJSFactory.Unavailable
        assertEquals(listOf("change_contact" to "1001"), client.requests.map { (tags, id) -> tags["event"] to id })
        assertEquals(null, server.data.accounts.find("player")!!.phone)
    }
}
