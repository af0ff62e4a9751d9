package jobs.b

import com.mixpanel.android.mpmetrics.MixpanelAPI
import host.logIn
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Job 17: the app's trackers hand the logged-in user and his attributes to the analytics SDKs; traces time the start. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {

    @Test
    fun theStartIsTracedAndTheLoggedInUserAndHisCurrencyReachMixpanel() = program {
        // The performance stand-in logs each stopped trace with its time and attributes.
        assertTrue(ShadowLog.getLogsForTag("Trace").any { it.msg.startsWith("trace_from_start_to_show_main ") && "trace_status=" in it.msg })
        val mixpanel = GlobalContext.get().get<MixpanelAPI>()
        assertNotEquals("1001", mixpanel.distinctId)
        logIn()
        assertEquals("1001", mixpanel.distinctId)
        assertEquals("EUR", mixpanel.superProperties.getString("currency_code"))
    }
}
