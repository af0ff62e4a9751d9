/*
 * Base adapter owning the row list that subclasses fill and bind. updateOutcomesByIds marks rows
 * whose outcome id is in the given set with a ChangePayload. The payload overload then refreshes
 * only the outcome part of those holders instead of rebinding them fully.
 */
package app.jalvedor.adapter

import androidx.recyclerview.widget.RecyclerView
import brarono.app.core.data.model.SelectedOutcome
import outcome.items.BaseOutcomeViewHolder
import outcome.items.BaseViewHolder
import outcome.items.ListItem
import outcome.items.SelectedOutcomeItem

abstract class SelectedOutcomesAdapter(
    protected val onDeleteOutcomeClick: (SelectedOutcome) -> Unit
) : RecyclerView.Adapter<BaseViewHolder>() {

    protected val outcomes = mutableListOf<ListItem>()
    protected lateinit var currency: String

    /**
     * Marker payload checked by type only; each notification creates a new instance.
     */
    class ChangePayload

    fun updateOutcomesByIds(ids: Set<Long>) {
        outcomes.forEachIndexed { index, listItem ->
            if (listItem is SelectedOutcomeItem && ids.contains(listItem.data.outcome.id)) {
                notifyItemChanged(index, ChangePayload())
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads, RecyclerView needs a full bind, which goes to the two-argument
        // overload that subclasses implement.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        val listItem = outcomes[position]
        if (listItem is SelectedOutcomeItem && holder is BaseOutcomeViewHolder) {
            payloads.forEach { payload ->
                when (payload) {
                    is ChangePayload -> {
                        holder.bindOutcome(listItem)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = outcomes.size

    override fun getItemViewType(position: Int): Int {
        return when (outcomes[position]) {
            is SelectedOutcomeItem -> {
                ViewType.ORDINARY_ITEM
            }
            else -> {
                // Only SelectedOutcomeItem rows are known here; subclasses override this for their
                // own row types.
                throw IllegalStateException("Unsupported item view type!")
            }
        }
    }

    protected companion object ViewType {
        const val ORDINARY_ITEM = 99
    }
}
