package jobs.d

import host.program
import host.eventually
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 46: the express of the day's button puts its outcomes in the coupon and opens it. */
@RunWith(RobolectricTestRunner::class)
class ExpressOfTheDayTest {

    @Test
    fun theLiveExpressOfTheDayGoesToTheCoupon() {
        program {
            assertTrue(eventually { shows("Live express of the day") })
            // The live express: its two matches at the odds the server keeps, and their total.
            assertTrue(shows("Tottenham - Fulham") && shows("Lakers - Celtics") && shows("3.86"))
            tap("Add to coupon")
            // A guest's coupon previews the express too: its stake and possible win in the guest's currency.
            assertTrue(shows("Coupon") && shows("Express"))
            assertTrue(eventually { shows("Lakers - Celtics") && shows("Possible win: 17.55 €") })
        }
    }
}
