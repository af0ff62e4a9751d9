/*
 * Runs FragmentCommandNavigator against a real FragmentActivity whose content is a single
 * FrameLayout, and reads the results back from the fragment manager. shown gives the tag of the
 * fragment in the container and stack gives the back-stack entry names in order. apply executes
 * pending transactions after each batch so the manager has settled before the checks. In the
 * assertions each screen key serves as both the fragment tag and the back-stack name.
 */
package navigation

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Replace
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FragmentCommandNavigatorTest {

    private lateinit var activity: FragmentActivity
    private lateinit var navigator: FragmentCommandNavigator
    /**
     * generateViewId returns an id that does not collide with ids generated from resources.
     */
    private val containerId = View.generateViewId()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = containerId })
        navigator = FragmentCommandNavigator(activity, containerId)
    }

    private fun screen(key: String) = Destination.create(key) { Fragment() }

    private fun apply(vararg commands: Command) {
        navigator.applyCommands(commands)
        // Commands may only schedule transactions; running them here makes their effect visible to
        // the asserts.
        activity.supportFragmentManager.executePendingTransactions()
    }

    private fun shown() = activity.supportFragmentManager.findFragmentById(containerId)?.tag

    private fun stack() = activity.supportFragmentManager.let { manager ->
        (0 until manager.backStackEntryCount).map { manager.getBackStackEntryAt(it).name }
    }

    @Test
    fun `forward stacks the screens, back pops them and finishes the activity once none is left`() {
        apply(Forward(screen("A")), Forward(screen("B")))
        assertEquals(listOf("A", "B"), stack())
        assertEquals("B", shown())

        apply(Back())
        assertEquals(listOf("A"), stack())
        assertEquals("A", shown())

        // The first Back popped B; this one pops A and leaves the stack empty without finishing,
        // and only a Back on an empty stack finishes the activity.
        apply(Back())
        assertFalse(activity.isFinishing)
        apply(Back())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun `back to a stacked screen keeps it on top, to a missing screen or to none clears the stack`() {
        apply(Forward(screen("A")), Forward(screen("B")), Forward(screen("C")))
        // With A, B and C stacked, BackTo B pops only C and leaves B on top.
        apply(BackTo(screen("B")))
        assertEquals(listOf("A", "B"), stack())
        assertEquals("B", shown())

        // A key that is not on the stack pops every entry.
        apply(BackTo(screen("X")))
        assertEquals(emptyList<String>(), stack())

        apply(Forward(screen("A")))
        apply(BackTo(null))
        assertEquals(emptyList<String>(), stack())
        assertNull(shown())
    }

    @Test
    fun `replace swaps the top screen, and on an empty stack shows the screen without stacking it`() {
        // Replace on an empty stack shows A but adds no back-stack entry.
        apply(Replace(screen("A")))
        assertEquals(emptyList<String>(), stack())
        assertEquals("A", shown())

        apply(Forward(screen("B")), Forward(screen("C")))
        // With B and C stacked, D takes C's place and the depth stays at 2.
        apply(Replace(screen("D")))
        assertEquals(listOf("B", "D"), stack())
        assertEquals("D", shown())
    }

    @Test
    fun `a failing command stops the rest of the batch`() {
        // The fragment factory throws when the command runs, so the following Forward to A is
        // never applied and nothing is shown.
        val failing = Destination.create("bad") { throw IllegalStateException("no fragment") }
        assertThrows(IllegalStateException::class.java) {
            apply(Forward(failing), Forward(screen("A")))
        }
        assertNull(shown())
    }
}
