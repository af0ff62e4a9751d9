package jobs.h

import androidx.recyclerview.widget.RecyclerView
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 101: a member's gifts in My status (the freebet, the sport and casino promo codes and the free spins the stand-in keeps), and their details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class GiftsJobTest {

    @Test
    fun myStatusListsEveryGift() {
        program(loyaltyMember()) {
            openMyStatus()
            val list = windows().flatMap { descendants(it) }.filterIsInstance<RecyclerView>()
                .single { it.id != android.view.View.NO_ID && it.resources.getResourceEntryName(it.id) == "list_recycler_view" }
            // Each row's texts, scrolled to in turn; the list ends with its empty placeholder.
            fun row(position: Int): android.view.View {
                list.scrollToPosition(position)
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
                return list.findViewHolderForAdapterPosition(position)!!.itemView
            }
            val rows = (0 until list.adapter!!.itemCount).map { position ->
                descendants(row(position)).filterIsInstance<android.widget.TextView>().map { it.text.toString() }.filter { it.isNotEmpty() }
            }
            assertEquals("rows: $rows", 6, rows.size)
            assertTrue("rows: $rows", rows.any { it.containsAll(listOf("Free spins", "10")) })
            assertTrue("rows: $rows", rows.any { "SAFEBET" in it && "50%" in it })
            assertTrue("rows: $rows", rows.any { "15/20" in it } && rows.any { "LIVE25" in it })
            assertTrue(server.log.contains("GET /api/v1/user/dradalor 200"))
            // A row opens its gift's details: the sport promo code's terms, the freebet's terms and amount.
            row(rows.indexOfFirst { "SAFEBET" in it }).performClick()
            settle()
            assertTrue("shown: ${texts()}", shows("Use the promo code on a bet that meets its terms"))
            back()
            row(rows.indexOfFirst { "5" in it }).performClick()
            settle()
            assertTrue("shown: ${texts()}", shows("Use the freebet on a bet that meets its terms") && shows("Freebets: 5"))
        }
    }
}
