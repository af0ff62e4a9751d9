package jobs.a

import androidx.fragment.app.FragmentActivity
import app.jalriza.CyberHomeFragment
import home.HomeFragment
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/** Job 5: the side menu, opened from the home screen's toolbar. */
@RunWith(RobolectricTestRunner::class)
class SideMenuTest {

    @Test
    fun theMenuButtonOpensTheSideMenuWithTheGuestsBonusAndASectionOpensItsScreen() {
        val data = ServerData().apply { promo.firstDeposit["EUR"] = "150" }
        program(data) {
            tap("#navigation_button")
            // The guest's header: the first deposit bonus the stand-in keeps, its free spins text.
            assertTrue(shows("150 €"))
            assertTrue(shows("250 free spins"))
            assertTrue(shows("Promotions") && shows("Esports") && shows("Support"))
            tap("Esports")
            val screens = (front as FragmentActivity).supportFragmentManager.fragments
            assertEquals(CyberHomeFragment::class.java, screens.last { it is CyberHomeFragment || it is HomeFragment }.javaClass)
        }
    }
}
