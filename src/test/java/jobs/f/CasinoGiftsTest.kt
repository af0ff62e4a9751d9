package jobs.f

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import host.Program
import host.program
import jobs.h.loyaltyMember
import jobs.h.openMyStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 78: the casino free spins and promo codes that the stand-in keeps, in My status's gifts, with their details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class CasinoGiftsTest {

    @Test
    fun job78_theFreeSpinsAndThePromoCodeOpenTheirDetails() {
        program(loyaltyMember()) {
            openMyStatus()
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
        val label = windows().flatMap(::descendants).first { it is android.widget.TextView && it.text.toString() == text }
        generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }.performClick()
        settle()
    }
}
