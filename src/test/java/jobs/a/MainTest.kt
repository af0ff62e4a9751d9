package jobs.a

import androidx.fragment.app.FragmentActivity
import home.HomeFragment
import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/** Job 4: the main activity hands a launcher shortcut's action to its screens, and shows the banner of an open P2P refill. */
@RunWith(RobolectricTestRunner::class)
class MainTest {

    @Test
    fun thePreMatchShortcutOfTheLoggedInUserOpensTheSportScreenOverHome() = program(ServerData().apply { shell.notifications.clear(); shell.creatioNotifications.clear() }) {
        logIn()
        shortcut("Pre-match")
        assertTrue(shows("Sport") && shows("Line") && shows("Arsenal"))
        back()
        assertTrue((front as FragmentActivity).supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible })
    }

    @Test
    fun aStartWithAnOpenP2pRefillShowsItsBanner() = program {
        logIn()
        tap("Refill")
        tap("P2P transfer")
        tap("#feeContainer")
        restart()
        wait(2.0)
        assertTrue(shows("2 peers waiting for your payment"))
        // The banner stands below the home screen's toolbar, not over it.
        assertTrue(bounds("2 peers waiting for your payment").top >= bounds("#fragmentCouponToolbar").bottom)
        assertTrue("GET /api/v1/finance/p2p/refill/active/get-list 200" in server.log)
    }
}
