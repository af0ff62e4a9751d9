package jobs.b

import host.program
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.changeOdd

/** Job 16: an odd the server changes reaches the home screen's top line over the socket. */
@RunWith(RobolectricTestRunner::class)
class RealtimeJobTest {

    @Test
    fun anOddChangedByTheServerShowsOnTheTopLine() = program {
        assertTrue(shows("1.8"))
        assertFalse(shows("2.35"))
        server.changeOdd(100301, 2.35)
        // The app gathers odd changes over two seconds before it shows them.
        wait(3.0)
        assertTrue(shows("2.35"))
    }
}
