package jobs.a

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import brarono.app.R
import host.program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.ServerData

/** Job 6: the home screen's banners (whose button opens the banner's link), toolbar and payment-logo footer, from the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun theHomeScreenShowsTheKeptBannersTheReadableToolbarButtonsAndThePaymentLogos() {
        val data = ServerData().apply {
            shell.banners[0] = shell.banners[0].let {
                standin.server.ShellBanner(it.id, it.position, it.section, it.image, it.url, "Spring offer", "Double odds", "Take it")
            }
            shell.paymentLogos.removeAt(0)
        }
        program(data) {
            assertTrue(shows("Spring offer") && shows("Double odds") && shows("Take it"))
            // The toolbar's buttons stand inside the screen, below the toolbar's own row.
            for (id in listOf(R.id.p04_register_button, R.id.p04_login_button)) {
                val button = front.findViewById<View>(id)
                val shown = Rect()
                assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.height && button.height > 0)
            }
            // One footer cell a logo the stand-in keeps, each with its picture loaded from the stand-in.
            val footer = front.findViewById<RecyclerView>(R.id.labelsFooterRecycler)
            val logos = (0 until footer.childCount).map { footer.getChildAt(it).findViewById<ImageView>(R.id.imageView) }
            assertEquals(5, logos.size)
            assertTrue(logos.all { it.drawable != null })
            assertTrue(server.log.any { it == "GET /static/logo-mastercard.png 200" })
            // The banner's button opens what its link names, the promotions.
            val promotion = server.data.promo.promotions.first().title
            assertFalse(shows(promotion))
            tap("Take it")
            assertTrue(shows(promotion))
        }
    }
}
