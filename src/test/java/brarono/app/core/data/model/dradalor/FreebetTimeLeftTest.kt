/*
 * Tests Dradalor's time-left texts under Robolectric, building each object from JSON with a
 * finished_at value and timeLeftMillis. provideTimeLeftReadableText gives an hh:mm:ss countdown,
 * null once the time has run out, and an infinity sign when finished_at is zero.
 * getReadableRemainingTime switches units at one hour.
 */
package brarono.app.core.data.model.dradalor

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FreebetTimeLeftTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun dradalor(finishedAt: Long, timeLeftMillis: Long): Dradalor =
        Gson().fromJson("""{"finished_at":$finishedAt,"timeLeftMillis":$timeLeftMillis}""", Dradalor::class.java)

    @Test
    fun timeLeftShowsACountdownUntilItRunsOutAndInfinityWithoutAnEnd() {
        // 3,723,000 ms is 1 h 2 min 3 s, shown as "01:02:03".
        assertEquals("01:02:03", dradalor(100L, 3_723_000L).provideTimeLeftReadableText(context))
        assertNull(dradalor(100L, 0L).provideTimeLeftReadableText(context))
        assertEquals("∞", dradalor(0L, 0L).provideTimeLeftReadableText(context))
    }

    @Test
    fun remainingTimeUnderAnHourCountsMinutesAndSecondsAndOverAnHourHoursAndMinutes() {
        // 307,000 ms is 5 min 7 s, 9,000,000 ms is 2 h 30 min, and a negative time gives an empty
        // string.
        assertEquals("5 min 7 s", dradalor(100L, 307_000L).getReadableRemainingTime(context))
        assertEquals("2 h 30 min", dradalor(100L, 9_000_000L).getReadableRemainingTime(context))
        assertEquals("", dradalor(100L, -1L).getReadableRemainingTime(context))
    }
}
