package jobs.d

import host.logIn
import host.program
import io.monolith.feature.sport.broadcast.window.presentation.BroadcastInWindowActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/**
 * Jobs 52 and 53: a live match's broadcast page loads the live feed's player for the stream the
 * server keeps, and goes on in a picture-in-picture window once the header is scrolled away.
 */
@RunWith(RobolectricTestRunner::class)
class BroadcastTest {

    @Test
    fun theBroadcastPlaysInTheHeaderThenInItsWindow() = program(ServerData().apply {
        @Suppress("UNCHECKED_CAST")
        (shell.settings["streams"] as MutableMap<String, Any?>)["available"] = true
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }) {
        logIn()
        tap("Tottenham")
        // The match loads its markets again once shown (the header follows): the page is tapped after.
        wait(2.0)
        tap("Broadcast")
        assertTrue("GET /widgetLive/ 200" in server.log)
        swipe("Popular")
        assertTrue(front is BroadcastInWindowActivity)
    }
}
