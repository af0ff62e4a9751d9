package jobs.d

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import brarono.app.R
import host.logIn
import host.program
import io.monolith.feature.sport.broadcast.window.presentation.BroadcastInWindowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/**
 * Jobs 52 to 54: a live match's broadcast page loads the live feed's player for the stream the
 * server keeps, goes on in a picture-in-picture window once the header is scrolled away, and in
 * full screen lays the line's outcomes over the video to bet on.
 */
@RunWith(RobolectricTestRunner::class)
class BroadcastTest {

    private fun streams() = ServerData().apply {
        @Suppress("UNCHECKED_CAST")
        (shell.settings["streams"] as MutableMap<String, Any?>)["available"] = true
        shell.notifications.clear()
        shell.creatioNotifications.clear()
    }

    @Test
    fun theBroadcastPlaysInTheHeaderThenInItsWindow() = program(streams()) {
        logIn()
        tap("Tottenham")
        // The match loads its markets again once shown (the header follows): the page is tapped after.
        wait(2.0)
        tap("Broadcast")
        assertTrue("GET /widgetLive/ 200" in server.log)
        swipe("Popular")
        assertTrue(front is BroadcastInWindowActivity)
    }

    @Test
    fun anOutcomePickedOverTheFullScreenVideoGoesToTheCoupon() = program(streams()) {
        logIn()
        tap("Tottenham")
        wait(2.0)
        tap("Broadcast")
        fullscreen(true)
        tap("#bottomFragment W1")
        // The coupon over the video shows the pick at its odd, and the coupon button counts it.
        assertTrue(front.findViewById<View>(R.id.topFragment).texts().containsAll(listOf("W1", "1.8")))
        assertEquals(listOf("1"), front.findViewById<View>(R.id.couponFab).texts())
    }

    private fun View.texts(): List<String> = when {
        !isShown -> emptyList()
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        this is TextView -> listOf(text.toString())
        else -> emptyList()
    }
}
