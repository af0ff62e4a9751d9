/*
 * LinearLayoutManager whose scrolling can be switched off at runtime. setScrollEnabled stores a
 * flag, and both canScroll overrides combine it with the orientation's own answer, so scrolling
 * resumes once the flag returns to true.
 */
package brarono.app.core.utils

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollControlLayoutManager : LinearLayoutManager {

    private var scrollEnabled = true

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)
    constructor(context: Context, orientation: Int, reverseLayout: Boolean)
            : super(context, orientation, reverseLayout)

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    /**
     * A false result here makes RecyclerView ignore horizontal drags, and a vertical list already
     * gets false from super.
     */
    override fun canScrollHorizontally(): Boolean = super.canScrollHorizontally() && scrollEnabled

    override fun canScrollVertically(): Boolean = super.canScrollVertically() && scrollEnabled

}
