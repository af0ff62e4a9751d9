/*
 * Tests CountdownLiveData, which turns a connection state carrying a reconnect deadline into
 * whole-second updates. The updates run on the paused main looper, which the test advances by
 * hand. observeForever keeps the LiveData active, and the countdown runs only while it is
 * observed.
 */
package app.countdown

import android.os.Looper
import app.connection.ConnectionState
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownLiveDataTest {

    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun aDisconnectCountsDownWholeSecondsWhileObserved() {
        val liveData = CountdownLiveData()
        liveData.observeForever { }
        // The deadline is 4.5 s from now. After the first idle the value shows 4, so partial
        // seconds are dropped.
        liveData.setState(ConnectionState.Disconnected(System.currentTimeMillis() + 4_500))
        looper.idle()
        assertEquals(4L, (liveData.value as ConnectionState.Disconnected).seconds)
        // Moving the clock 5 s forward passes the deadline, and the count ends at 0.
        looper.idleFor(Duration.ofMillis(5_000))
        assertEquals(0L, (liveData.value as ConnectionState.Disconnected).seconds)
    }

    @Test
    fun aPassedDeadlinePublishesZeroAtOnce() {
        val liveData = CountdownLiveData()
        liveData.observeForever { }
        // A deadline of 0 is already past. After one idle, the seconds field drops from 9 to 0 and
        // the rest of the state is unchanged.
        liveData.setState(ConnectionState.Error(timeToReconnect = 0L, seconds = 9))
        looper.idle()
        assertEquals(ConnectionState.Error(0L, 0), liveData.value)
    }
}
