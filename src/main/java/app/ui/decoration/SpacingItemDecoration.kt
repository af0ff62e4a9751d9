/*
 * Adds 8 dp of vertical space above the first list item and below the last one, and leaves the
 * gaps between the other items unchanged.
 */
package app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.dpToPx

class SpacingItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val spacing = context.dpToPx(8)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (parent.getChildAdapterPosition(view)) {
            0 -> {
                outRect.top = spacing // Добавляем отступ сверху к первому элементу
            }
            // Matches the layout manager's item count minus one, so 5 items give index 4; with a
            // single item the first branch wins and it gets only top spacing.
            parent.layoutManager?.itemCount?.minus(1) -> {
                outRect.bottom = spacing // Добавляем отступ снизу к последнему элементу
            }
        }
    }

}
