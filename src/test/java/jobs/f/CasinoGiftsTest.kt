package jobs.f

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import host.Program
import host.logIn
import host.program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.ServerData

/** Job 78: the casino free spins and promo codes that the stand-in keeps, in My status's gifts, with their details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class CasinoGiftsTest {

    @Test
    fun job78_theFreeSpinsAndThePromoCodeOpenTheirDetails() {
        val data = ServerData().apply {
            @Suppress("UNCHECKED_CAST")
            (shell.settings["loyalty"] as MutableMap<String, Any?>)["participate"] = true
        }
        program(data) {
            logIn()
            tap("#navigation_button")
            tap("My status")
            tap("15/20")
            assertTrue("shown: ${texts()}", shows("Twenty fruity spins") && shows("Free spins: 15/20") && shows("Max. win: 50 €"))
            back()
            // A tap on the code copies it; the row around it opens the code's details.
            tap("LIVE25")
            openRowOf("LIVE25")
            assertTrue("shown: ${texts()}", shows("Enter the promo code in the game to get its bonus.") && texts().any { it.startsWith("Activations left: ") })
        }
    }

    private fun Program.openRowOf(text: String) {
        fun all(view: View): List<View> =
            if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else listOf(view)
        val label = windows().flatMap(::all).first { it is android.widget.TextView && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        settle()
    }
}
