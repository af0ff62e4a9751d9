package utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * True when the list's items do not all fit on screen: its first or its last item is not fully shown.
 */
fun LinearLayoutManager.isScrollable(): Boolean =
    findFirstCompletelyVisibleItemPosition() > 0 || findLastCompletelyVisibleItemPosition() < itemCount - 1

/**
 * Shows the list's last item; an empty list stays where it is.
 */
fun RecyclerView.scrollToEnd() {
    val count = adapter?.itemCount ?: 0
    if (count > 0) scrollToPosition(count - 1)
}
