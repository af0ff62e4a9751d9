/*
 * Shows a fixed list of registration bonuses in a RecyclerView, picking one of two row layouts by
 * bonus subtype and handing the click callback to each view holder. The adapter holds one selected
 * bonus id. Full binds pass that id to the holder. Selection changes and amount refreshes use
 * payload rebinds that touch only the selection state or the amount text. Callers move the
 * highlight with selectBonus and call notifyAllChanged after amounts change.
 */
package milarel.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding12.DetailSummaryBinding
import app.binding12.SummaryBinding
import brarono.app.core.data.model.registration.DefaultRegBonus
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.registration.TurkeyRegBonus
import registration.bonus.BaseRegBonusViewHolder
import registration.bonus.DefaultRegBonusViewHolder
import registration.bonus.TurkeyRegBonusViewHolder

class RegBonusAdapter(
    private val bonuses: List<RegBonus>,
    private val onItemClick: (RegBonusId, String) -> Unit
) : RecyclerView.Adapter<BaseRegBonusViewHolder>() {
    /**
     * Payloads are plain Ints, matched one by one in the payload bind's when.
     */
    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_TURKEY = 1

        private const val PAYLOAD_STATE_PRESS = 0
        private const val PAYLOAD_AMOUNT = 1
    }

    /**
     * Stays null until the first selectBonus call, so no row starts selected.
     */
    private var selectedBonusId: RegBonusId? = null

    override fun getItemCount(): Int = bonuses.size

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so every RegBonus subtype must be listed here.
        return when (bonuses[position]) {
            is DefaultRegBonus -> VIEW_TYPE_DEFAULT
            is TurkeyRegBonus -> VIEW_TYPE_TURKEY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRegBonusViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type comes from getItemViewType, so the else branch is reached only by a type
        // it never returns.
        return when (viewType) {
            VIEW_TYPE_DEFAULT -> {
                val binding = SummaryBinding.inflate(inflater, parent, false)
                DefaultRegBonusViewHolder(binding, onItemClick)
            }
            VIEW_TYPE_TURKEY -> {
                val binding = DetailSummaryBinding.inflate(inflater, parent, false)
                TurkeyRegBonusViewHolder(binding, onItemClick)
            }
            else -> error("Unsupported viewType!")
        }
    }


    override fun onBindViewHolder(holder: BaseRegBonusViewHolder, position: Int) {
        val item = bonuses[position]
        // Both item and holder are checked so each typed bindItem gets smart-cast arguments; a
        // mismatched pair binds nothing.
        if (item is TurkeyRegBonus && holder is TurkeyRegBonusViewHolder) {
            holder.bindItem(item, selectedBonusId)
        } else if (item is DefaultRegBonus && holder is DefaultRegBonusViewHolder) {
            holder.bindItem(item, selectedBonusId)
        }
    }

    override fun onBindViewHolder(
        holder: BaseRegBonusViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payloads, the base class falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val item = bonuses[position]
        // Several notifications for one row can arrive merged, so every payload in the list is
        // applied.
        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_STATE_PRESS -> {
                    val isSelected = item.id == selectedBonusId
                    holder.setSelectedState(isSelected)
                }
                PAYLOAD_AMOUNT -> {
                    // Only default bonuses refresh amount text; rows of the other type ignore this
                    // payload.
                    if (holder is DefaultRegBonusViewHolder && item is DefaultRegBonus) {
                        holder.setAmountText(item.amountText)
                    }
                }
            }
        }
    }

    fun notifyAllChanged() {
        // Marks every row with PAYLOAD_AMOUNT, so amounts refresh without a full rebind.
        notifyItemRangeChanged(0, bonuses.size, PAYLOAD_AMOUNT)
    }

    fun selectBonus(bonusId: RegBonusId) {
        // The old row is looked up before selectedBonusId changes. With no earlier selection, a
        // null id matches nothing and gives -1, so that row is skipped. Example: moving from row 2
        // to row 5 notifies both rows, and each recomputes isSelected against the new id.
        val oldIndex = bonuses.indexOfFirst { it.id == selectedBonusId }
        val newIndex = bonuses.indexOfFirst { it.id == bonusId }
        selectedBonusId = bonusId
        if (oldIndex != -1) notifyItemChanged(oldIndex, PAYLOAD_STATE_PRESS)
        notifyItemChanged(newIndex, PAYLOAD_STATE_PRESS)
    }

    fun indexOfBonus(id: RegBonusId): Int {
        // Returns -1 when no bonus has this id.
        return bonuses.indexOfFirst { it.id == id }
    }
}
