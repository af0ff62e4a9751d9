package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import brarono.app.R

/**
 * Even gaps between the cells of a grid: each cell gives up its share of the gaps of its row, so
 * all columns keep the same width, and an item spanning the whole row keeps its full width.
 */
class GridItemDecoration(context: Context, private val manager: GridLayoutManager) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.p10_grid_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val spanCount = manager.spanCount
        val lookup = manager.spanSizeLookup
        val spanSize = lookup.getSpanSize(position)
        val column = lookup.getSpanIndex(position, spanCount)
        outRect.left = spacing * column / spanCount
        outRect.right = spacing - spacing * (column + spanSize) / spanCount
        outRect.bottom = spacing
        if (lookup.getSpanGroupIndex(position, spanCount) == 0) outRect.top = spacing
    }
}
