/*
 * Keeps a list of Dradalor items for a RecyclerView and turns targeted changes into partial
 * rebinds instead of full redraws. Callers replace the list with setFreebets or add and remove
 * single items. Methods such as updateTimeLeft, selectFreebet and setFreebetActive find rows by id
 * and post an integer payload. The payload-aware onBindViewHolder maps each payload to a single
 * FreebetViewHolder call.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.coupon.binding2.DradalorItemBinding
import app.ui.bonus.FreebetViewHolder
import brarono.app.core.data.model.dradalor.Dradalor

class FreebetAdapter : RecyclerView.Adapter<FreebetViewHolder>() {

    /**
     * Every position reported to RecyclerView indexes into this list, so it should only change
     * through the notifying methods below.
     */
    private val freebets = mutableListOf<Dradalor>()

    /**
     * A null callback means that kind of click is ignored.
     */
    var onInfoClick: ((item: Dradalor) -> Unit)? = null
    var onItemClick: ((item: Dradalor) -> Unit)? = null
    var onActionClick:((item: Dradalor) -> Unit)? = null

    /**
     * Copies newItems into the adapter's own list and redraws every row.
     */
    fun setFreebets(newItems: List<Dradalor>) {
        freebets.clear()
        freebets.addAll(newItems)
        notifyDataSetChanged()
    }

    fun addDradalor(dradalor: Dradalor) {
        freebets.add(dradalor)
        // After the add, lastIndex is the new item's position; for example, a list of 3 items
        // gives 3.
        notifyItemInserted(freebets.lastIndex)
    }

    fun removeDradalor(dradalorId: Long) {
        // Only the first item with this id is removed, and an unknown id does nothing. The return
        // leaves the whole function, so iteration stops right after the removal.
        freebets.forEachIndexed { index, item ->
            if (dradalorId == item.id) {
                freebets.removeAt(index)
                notifyItemRemoved(index)
                return
            }
        }
    }

    fun updateTimeLeft(dradalorId: Long, timeLeftInMillis: Long) {
        freebets.forEachIndexed { index, item ->
            if (dradalorId == item.id) {
                // Changes the Dradalor object in place; the payload then restarts the holder's
                // timer from the new value without a full bind.
                item.timeLeftMillis = timeLeftInMillis
                notifyItemChanged(index, PAYLOAD_UPDATE_TIMER)
                return
            }
        }
    }

    /**
     * Every row gets a payload: the matching row expands and all others are hidden. If no id
     * matches, every row is hidden.
     */
    fun selectFreebet(dradalorId: Long) {
        freebets.forEachIndexed { index, item ->
            if (dradalorId == item.id) {
                notifyItemChanged(index, PAYLOAD_EXPAND_TO_FULL_WIDTH)
            } else {
                notifyItemChanged(index, PAYLOAD_SET_INVISIBLE)
            }
        }
    }

    /**
     * Linear search that returns null when the id is absent.
     */
    fun indexOfFreebet(dradalorId: Long): Int? {
        freebets.forEachIndexed { index, item ->
            if (dradalorId == item.id) {
                return index
            }
        }
        return null
    }

    fun notifyChangedFreebets(changedIds: Set<Long>) {
        freebets.forEachIndexed { index, item ->
            if (item.id in changedIds) {
                notifyItemChanged(index, PAYLOAD_NOTIFY_CHANGE)
            }
        }
    }

    /**
     * Undoes selectFreebet by restoring the matching row's width and showing every other row.
     */
    fun setFreebetActive(dradalorId: Long) {
        freebets.forEachIndexed { index, item ->
            if (dradalorId == item.id) {
                notifyItemChanged(index, PAYLOAD_RESTORE_WIDTH)
            } else {
                notifyItemChanged(index, PAYLOAD_SET_VISIBLE)
            }
        }
    }

    override fun onBindViewHolder(
        holder: FreebetViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the call falls through to the two-argument bind. With payloads, only
        // the listed holder calls run and bind is skipped.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }

        val dradalor = freebets[position]
        // Several payloads can arrive for one row, so each is applied in turn.
        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_UPDATE_TIMER -> holder.startTimer(dradalor.timeLeftMillis)
                PAYLOAD_EXPAND_TO_FULL_WIDTH -> holder.expandToFullWidth()
                PAYLOAD_RESTORE_WIDTH -> holder.resetWidth()
                PAYLOAD_SET_INVISIBLE -> holder.setVisible(false)
                PAYLOAD_SET_VISIBLE -> holder.setVisible(true)
                PAYLOAD_NOTIFY_CHANGE -> holder.stopTimer()
            }
        }
    }

    override fun onBindViewHolder(holder: FreebetViewHolder, position: Int) {
        val dradalor = freebets[position]
        holder.bind(dradalor)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FreebetViewHolder {
        val binding = DradalorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The lambdas read the adapter's callback properties at click time, so callbacks set after
        // a holder exists still work.
        return FreebetViewHolder(
            binding,
            onFreebetClick = { dradalor -> onItemClick?.invoke(dradalor) },
            onFreebetCancelClick = { dradalor -> onActionClick?.invoke(dradalor) },
            onFreebetInfoClick = { dradalor -> onInfoClick?.invoke(dradalor) },
        )
    }

    override fun getItemCount(): Int {
        return freebets.size
    }

    companion object {
        /**
         * These values are only compared in onBindViewHolder, so each must stay distinct.
         */
        private const val PAYLOAD_UPDATE_TIMER = 0
        private const val PAYLOAD_EXPAND_TO_FULL_WIDTH = 1
        private const val PAYLOAD_RESTORE_WIDTH = 2
        private const val PAYLOAD_SET_INVISIBLE = 3
        private const val PAYLOAD_SET_VISIBLE = 4
        private const val PAYLOAD_NOTIFY_CHANGE = 5
    }

}
