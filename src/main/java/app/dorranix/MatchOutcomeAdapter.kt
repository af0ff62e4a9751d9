/*
 * Shows a match's outcome groups in a RecyclerView as one flat list: each group becomes a header,
 * followed by its outcome rows and a footer while the group is expanded. Expansion is remembered
 * per group id in expandedStates and survives setOutcomeGroups. Clicking a header inserts or
 * removes that group's rows and footer. updateFavorite moves a whole group block to its sorted
 * position. Outcome changes are sent as payloads, so only the affected views rebind.
 * setOutcomeGroups must run before binding, because header binding reads expandedStates with !!.
 */
package app.dorranix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FavoriteItemBinding
import app.binding2.OutcomesMatchBinding
import app.binding2.ShapeViewBinding
import app.coroutines.rotateWithCallback
import brarono.app.core.data.model.OddArrow
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.markets.OutcomeGroup

class MatchOutcomeAdapter(
    private val favoritesEnabled: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<MatchListItem>()
    /**
     * Maps a group id to whether that group is expanded. Every header's id gets an entry in
     * setOutcomeGroups, so the !! reads in bind and toggleGroup hold for any header in items.
     */
    private val expandedStates = hashMapOf<Long, Boolean>()

    /**
     * Both callbacks are lateinit. onOutcomeClick is read on every row bind, so it must be
     * assigned before the first layout, or binding throws. The Boolean passed to
     * onFavoriteOutcomeGroupClick is the button's selection before the click.
     */
    lateinit var onFavoriteOutcomeGroupClick: (Long, Boolean) -> Unit
    lateinit var onOutcomeClick: (Outcome) -> Unit

    /**
     * These arrows are applied only when a row is fully bound, and setOddArrows does not notify,
     * so visible rows pick them up on their next full bind.
     */
    private val oddArrows = mutableListOf<OddArrow>()

    private companion object {
        const val TYPE_HEADER = 0
        const val TYPE_ROW = 1
        const val TYPE_FOOTER = 2

        // Payload that refreshes only the favorite button of a group header
        const val PAYLOAD_FAVORITE = 0
    }

    override fun getItemCount(): Int = items.size

    /**
     * MatchListItem is not sealed, so the else branch is needed for the when to compile.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val it = items[position]) {
            is OutcomeGroupHeaderItem -> TYPE_HEADER
            is OutcomeGroupRowItem -> TYPE_ROW
            is OutcomeGroupFooterItem -> TYPE_FOOTER
            else -> error("Unsupported item view type for item: $it")
        }
    }

    /**
     * Full bind. Footers match no branch and get nothing bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        when {
            model is OutcomeGroupHeaderItem -> {
                val binding = (holder as OutcomeGroupHeaderViewHolder).binding
                binding.label.text = model.outcomeGroup.title
                binding.root.setOnClickListener {
                    toggleGroup(
                        binding,
                        model
                    )
                }
                if (favoritesEnabled) {
                    binding.favoriteButton.visibility = View.VISIBLE
                    binding.favoriteButton.isSelected = model.outcomeGroup.inFavorites
                    binding.favoriteButton.setOnClickListener {
                        onFavoriteOutcomeGroupClick(
                            model.groupId,
                            binding.favoriteButton.isSelected
                        )
                    }
                } else {
                    binding.favoriteButton.visibility = View.GONE
                }
                // Throws if setOutcomeGroups never recorded this group's id.
                val isExpanded = expandedStates[model.groupId]!!
                if (isExpanded) {
                    // An expanded header squares its bottom corners so it joins the rows below it.
                    // The 180 and 0 rotations are the same end angles toggleGroup animates to.
                    binding.root.setCornerRadii(4f, 4f, 0f, 0f)
                    binding.icon.rotation = 180f
                } else {
                    binding.root.setCornerRadii(4f, 4f, 4f, 4f)
                    binding.icon.rotation = 0f
                }
            }
            model is OutcomeGroupRowItem -> {
                val binding = (holder as OutcomeRowViewHolder).binding
                binding.outcomesMatch.setOutcomes(model.outcomes)
                binding.outcomesMatch.updateOddArrows(oddArrows)
                binding.outcomesMatch.onOutcomeClick = onOutcomeClick
            }
        }
    }

    /**
     * RecyclerView can merge several pending payloads for one position, so each is applied in
     * turn. With an empty list, super falls back to the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    is Outcome -> (holder as OutcomeRowViewHolder).binding.outcomesMatch.updateOutcome(
                        payload
                    )
                    // Refreshes only the favorite button, from the model that updateFavorite has
                    // already changed.
                    PAYLOAD_FAVORITE -> {
                        val model = items[position] as OutcomeGroupHeaderItem
                        (holder as OutcomeGroupHeaderViewHolder).binding.favoriteButton.isSelected =
                            model.outcomeGroup.inFavorites
                    }
                    else -> error("Unsupported payload!")
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> OutcomeGroupHeaderViewHolder(
                FavoriteItemBinding.inflate(inflater, parent, false)
            )
            TYPE_ROW -> OutcomeRowViewHolder(OutcomesMatchBinding.inflate(inflater, parent, false))
            TYPE_FOOTER -> FooterViewHolder(ShapeViewBinding.inflate(inflater, parent, false))
            else -> error("Unsupported view type!")
        }
    }

    // Outcomes that setAllOutcomesActive(false) switched off, so true restores only these and
    // keeps the ones the server sent inactive.
    private val deactivatedOutcomeIds = hashSetOf<Long>()

    /**
     * Switching off records which outcomes were active, and switching on reactivates only those.
     * Example: A is active and B inactive; false adds A to the set and makes both inactive; true
     * restores A and leaves B inactive. Each outcome is posted as its own payload.
     */
    fun setAllOutcomesActive(isActive: Boolean) {
        items.forEachIndexed { index, item ->
            if (item is OutcomeGroupRowItem) {
                item.outcomes.forEach { outcome ->
                    if (!isActive && outcome.active) deactivatedOutcomeIds.add(outcome.id)
                    outcome.active = if (isActive) outcome.active || deactivatedOutcomeIds.remove(outcome.id) else false
                    notifyItemChanged(index, outcome)
                }
            }
        }
    }

    fun clearOutcomeSelection() {
        items.forEachIndexed { index, item ->
            if (item is OutcomeGroupRowItem) {
                item.outcomes.forEach { outcome ->
                    outcome.selected = false
                    notifyItemChanged(index, outcome)
                }
            }
        }
    }

    /**
     * Counts from each header's group rather than from the row items, so outcomes in collapsed
     * groups are included.
     */
    fun countOutcomes(): Int = items.filterIsInstance<OutcomeGroupHeaderItem>().map {
        it.outcomeGroup.outcomes
    }.flatten().size

    /**
     * The return leaves the whole function after the first match, because forEach is inline. Other
     * outcomes keep their selected flag.
     */
    fun selectOutcome(outcomeId: Long) {
        items.forEachIndexed { index, item ->
            if (item is OutcomeGroupRowItem) {
                item.outcomes.forEach { outcome ->
                    if (outcome.id == outcomeId) {
                        outcome.selected = true
                        notifyItemChanged(index, outcome)
                        return
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the flat list. A group id seen before keeps its stored expansion. A new id is
     * expanded if there are at most 10 groups, or otherwise if its index is below 5. Example: with
     * 12 new groups, indexes 0–4 open and 5–11 start collapsed. A collapsed group contributes only
     * its header.
     */
    fun setOutcomeGroups(groups: List<OutcomeGroup>) {
        val newItems = mutableListOf<MatchListItem>()
        groups.forEachIndexed { index, group ->
            val outcomeRows = group.getOutcomeRows()
            newItems.add(OutcomeGroupHeaderItem(group))
            val inflateByDefault = expandedStates.getOrPut(group.id) {
                groups.size <= 10 || index < 5
            }
            if (inflateByDefault) {
                outcomeRows.forEach { row ->
                    newItems.add(
                        OutcomeGroupRowItem(
                            row,
                            group.id
                        )
                    )
                }
                newItems.add(OutcomeGroupFooterItem(group.id))
            }
        }
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun updateFavorite(outcomeGroupId: Long, inFavorites: Boolean) {
        // Step 1. Find group
        val group =  items.firstOrNull {
            it is OutcomeGroupHeaderItem && it.groupId == outcomeGroupId
        } as? OutcomeGroupHeaderItem ?: return
        group.outcomeGroup.inFavorites = inFavorites

        // Step 2. Remove from items
        val index = items.indexOf(group)
        // The header is matched here too, because its groupId is its outcomeGroup's id. The block
        // is therefore moved as one unit, header first.
        val groupItems = items.filter { it.groupId == outcomeGroupId }
        items.removeAll(groupItems)
        // When this group was the only one, it goes back where it was.
        if (items.isEmpty()) {
            insertItems(groupItems, index, index)
            return
        }
        // This finds the first header the group should precede. Favorites come before
        // non-favorites, and within the same favorite state the order is ascending by weight.
        // Example: the group becomes a favorite with weight 3, and the favorite headers have
        // weights 1 and 5. The first header that qualifies is the one with weight 5, so the group
        // lands before it. An unfavorited group never stops at a favorite header.
        val destinationIndex = items.indexOfFirst { item ->
            item is OutcomeGroupHeaderItem && ((inFavorites && !item.outcomeGroup.inFavorites) || inFavorites == item.outcomeGroup.inFavorites && group.outcomeGroup.weight <= item.outcomeGroup.weight)
        }
        // No qualifying header means the group goes at the end.
        val safeDestinationIndex = if (destinationIndex == -1) {
            items.size
        } else {
            destinationIndex
        }
        insertItems(groupItems, index, safeDestinationIndex)
    }

    fun setOddArrows(oddArrows: List<OddArrow>) {
        this.oddArrows.clear()
        this.oddArrows.addAll(oddArrows)
    }

    /**
     * The items parameter shadows the property, hence this.items. initialIndex is a position from
     * before the removal and destinationIndex one from after it, which matches notifying the
     * removal first and the insert second.
     */
    private fun insertItems(
        items: List<MatchListItem>,
        initialIndex: Int,
        destinationIndex: Int
    ) {
        this.items.addAll(destinationIndex, items)
        if (initialIndex != destinationIndex) {
            notifyItemRangeRemoved(initialIndex, items.size)
            notifyItemRangeInserted(destinationIndex, items.size)
        }
        // The moved block starts with its header, so this position is the header; the payload
        // updates only its favorite button.
        notifyItemChanged(destinationIndex, PAYLOAD_FAVORITE) // Force update header
    }

    private fun toggleGroup(
        animBinding: FavoriteItemBinding,
        headerItem: OutcomeGroupHeaderItem
    ) {
        // True means the group is currently expanded, so the click collapses it.
        val isCollapse = expandedStates[headerItem.groupId]!!
        val startIndex = items.indexOf(headerItem) + 1
        if (isCollapse) {
            // Collapse Group
            animBinding.root.setCornerRadii(4f, 4f, 4f, 4f)
            animBinding.icon.rotateWithCallback(0)
            expandedStates[headerItem.groupId] = false
            val countBeforeRemovalGroup = items.size
            // The removed count is taken from the size difference, and the range is reported as
            // starting right after the header. This relies on the group's rows and footer sitting
            // contiguously after it.
            items.removeAll {
                it !is OutcomeGroupHeaderItem && it.groupId == headerItem.groupId
            }
            val itemsCountToRemove = countBeforeRemovalGroup - items.size
            notifyItemRangeRemoved(startIndex, itemsCountToRemove)
        } else {
            // Expand Group
            animBinding.root.setCornerRadii(4f, 4f, 0f, 0f)
            animBinding.icon.rotateWithCallback(180)
            expandedStates[headerItem.groupId] = true
            // The rows are rebuilt from the group instead of cached, so they reflect the group's
            // current outcomes.
            val subItems =
                headerItem.outcomeGroup.getOutcomeRows().map { outcomes ->
                    OutcomeGroupRowItem(
                        outcomes,
                        headerItem.groupId
                    )
                } + OutcomeGroupFooterItem(
                    groupId = headerItem.groupId
                )

            items.addAll(startIndex, subItems)
            notifyItemRangeInserted(startIndex, subItems.size)
        }
    }

    /**
     * groupId ties every item to its group, and updateFavorite and toggleGroup use it to find a
     * group's block.
     */
    private abstract class MatchListItem(open val groupId: Long)

    /**
     * Data-class equality lets indexOf locate a header by value.
     */
    private data class OutcomeGroupHeaderItem(
        val outcomeGroup: OutcomeGroup
    ) : MatchListItem(outcomeGroup.id)

    private data class OutcomeGroupRowItem(
        val outcomes: List<Outcome>,
        override val groupId: Long
    ) : MatchListItem(groupId)

    private data class OutcomeGroupFooterItem(
        override val groupId: Long
    ) : MatchListItem(groupId)

    private class OutcomeGroupHeaderViewHolder(binding: FavoriteItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    private class OutcomeRowViewHolder(binding: OutcomesMatchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding = binding
    }

    /**
     * The footer is only a shape, so nothing is ever bound to it.
     */
    private class FooterViewHolder(binding: ShapeViewBinding) : RecyclerView.ViewHolder(binding.root) {
        private val binding = binding
    }

}
