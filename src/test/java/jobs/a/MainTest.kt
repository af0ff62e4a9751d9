package jobs.a

import androidx.fragment.app.FragmentActivity
import home.HomeFragment
import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 4: the main activity hands a launcher shortcut's action to its screens. */
@RunWith(RobolectricTestRunner::class)
class MainTest {

    @Test
    fun thePreMatchShortcutOfTheLoggedInUserOpensTheSportScreenOverHome() = program {
        logIn()
        shortcut("Pre-match")
        assertTrue(shows("Sport") && shows("Line") && shows("Arsenal"))
        back()
        assertTrue((front as FragmentActivity).supportFragmentManager.fragments.any { it is HomeFragment && it.isVisible })
    }
}
