/*
 * Tests BannerAdapter's endless positions, view types and binding under Robolectric. Two banners
 * are given: a rich one with texts, an end time an hour ahead and a url, and a plain one without a
 * url. Positions past the end of the list wrap back onto it. A holder of the rich type is created,
 * bound and clicked, and its visible TextViews are collected; it is then rebound to the plain
 * banner to check clickability.
 */
package banners

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import brarono.app.core.data.model.banners.Banner
import brarono.app.core.data.model.banners.Data
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BannerAdapterTest {

    /**
     * Seconds since the epoch plus one hour, so the rich banner's timer still has time left.
     */
    private val inFuture = System.currentTimeMillis() / 1000 + 3600

    /**
     * Only id, url and data vary; the image url is built from the id.
     */
    private fun banner(id: Long, url: String?, data: Data?) = Banner(id, "https://x/img$id.png", null, null, url, data)

    @Test
    fun endlessPositionsRepeatTheBannersAndARichBannerShowsItsTextsAndTimer() {
        val clicks = mutableListOf<String>()
        val banners = listOf(
            banner(1, "https://x/promo", Data("Title", "Body", "Bet", "https://x/rich.png", inFuture)),
            banner(2, null, null),
        )
        val adapter = BannerAdapter(banners, { clicks += it }, "v1", ImageView.ScaleType.CENTER_CROP)

        // Position 5 stands for the second banner, position 4 for the first.
        assertEquals(0, adapter.getItemViewType(5))
        assertEquals(1, adapter.getItemViewType(4))
        assertTrue(adapter.hasTimerAt(4))
        assertFalse(adapter.hasTimerAt(5))

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val rich = adapter.onCreateViewHolder(parent, 1)
        adapter.onBindViewHolder(rich, 4)
        val texts = mutableListOf<TextView>()
        // Walks the view tree depth first and keeps only visible TextViews, so hidden views do not
        // count.
        fun collect(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) texts += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(rich.itemView)
        val shown = texts.map { it.text.toString() }
        assertTrue(shown.containsAll(listOf("Title", "Body", "Bet")))
        assertTrue(shown.any { it.startsWith("Ends in") })
        // The click should hand the banner's url to the click callback.
        rich.itemView.performClick()
        assertEquals(listOf("https://x/promo"), clicks)

        // A banner without a url is not clickable, even in a holder that showed one before.
        adapter.onBindViewHolder(rich, 5)
        assertFalse(rich.itemView.isClickable)
    }
}
