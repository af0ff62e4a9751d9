/*
 * Base for looping adapters: it reports a huge item count and folds positions back onto getCount()
 * items. Before handing binding to subclasses, it applies the stored width/height ratio to each
 * item's root. Binding throws unless that root is a RatioFrameLayout.
 */
package banners

import androidx.recyclerview.widget.RecyclerView
import io.monolith.utils.dotsindicator.DotsIndicatorAdapter
import brarono.app.core.view.RatioFrameLayout

abstract class RatioAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>(), DotsIndicatorAdapter {
    private var widthRatio = 1
    private var heightRatio = 1

    protected open fun bindItem(holder: VH, positionInList: Int) {
    }

    protected open fun bindItemWithPayloads(holder: VH, positionInList: Int, payloads: List<Any>) {
    }

    abstract fun getBackgroundUrl(position: Int): String?

    fun setRatio(widthRatio: Int, heightRatio: Int) {
        // New ratios apply only to items bound after this call; nothing here refreshes views
        // already shown.
        this.widthRatio = widthRatio
        this.heightRatio = heightRatio
    }

    // Maps the endless adapter position onto the backing list
    protected fun getRealPosition(position: Int): Int {
        // Example: with a getCount() of 4, position 10 maps to 2. getItemCount reports 0 for an
        // empty list, so no position should reach this with a zero count.
        return position % getCount()
    }

    // Practically endless so the items repeat in a loop
    override fun getItemCount(): Int {
        return if (getCount() == 0) 0 else Integer.MAX_VALUE
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val layout = holder.itemView as? RatioFrameLayout
            ?: throw RuntimeException("Root must be RatioFrameLayout")
        layout.setRatio(widthRatio, heightRatio)
        bindItem(holder, getRealPosition(position))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind; otherwise the subclass gets the payloads for a
        // partial update.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val layout = holder.itemView as? RatioFrameLayout
                ?: throw RuntimeException("Root must be RatioFrameLayout")
            layout.setRatio(widthRatio, heightRatio)
            bindItemWithPayloads(holder, getRealPosition(position), payloads)
        }
    }
}
