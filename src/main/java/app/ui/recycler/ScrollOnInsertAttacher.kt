/*
 * Keeps a RecyclerView at the top when items are inserted at position 0, using one adapter
 * observer that is moved to whichever view is currently attached.
 */
package app.ui.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * Скролит к позиции 0 при вставке элемента/ов на эту позицию.
 */
class ScrollOnInsertAttacher {

    private var recyclerView: RecyclerView? = null

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0 && recyclerView != null) {
                recyclerView?.scrollToPosition(positionStart)
            }
        }
    }

    fun attachTo(recyclerView: RecyclerView?) {
        // Remove the observer from the old adapter first so it is not left behind. An adapter set
        // on the view after attaching is not observed.
        this.recyclerView?.adapter?.unregisterAdapterDataObserver(observer)
        this.recyclerView = recyclerView
        this.recyclerView?.adapter?.registerAdapterDataObserver(observer)
    }

    fun detach() = attachTo(null)
}
