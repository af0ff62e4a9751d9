package decoration

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brarono.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GridItemDecorationTest {

    private val context = RuntimeEnvironment.getApplication()

    /** The games grid: a block over the full row first, then game cards two by two. */
    @Test
    fun cardsShareTheGapsOfTheirRowAndAFullRowItemKeepsItsWidth() {
        val manager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) = if (position == 0) 2 else 1
            }
        }
        val list = RecyclerView(context).apply {
            layoutManager = manager
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 5
            }
        }
        val decoration = GridItemDecoration(context, manager)
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        val gap = context.resources.getDimensionPixelSize(R.dimen.p10_grid_spacing)

        fun offsets(position: Int) = Rect().also {
            decoration.getItemOffsets(it, list.getChildAt(position), list, RecyclerView.State())
        }

        // The full-row block: no side gaps, the first row's top gap and a gap below.
        assertEquals(Rect(0, gap, 0, gap), offsets(0))
        // Each card of a row gives up half a gap, so both columns keep the same width.
        assertEquals(Rect(0, 0, gap / 2, gap), offsets(1))
        assertEquals(Rect(gap / 2, 0, 0, gap), offsets(2))
        assertEquals(Rect(0, 0, gap / 2, gap), offsets(3))
    }
}
