/*
 * Shows filter groups as rows in a RecyclerView list, each with an optional icon, a title and,
 * when the group has selected filters, a count and a remove icon. updateItems replaces the backing
 * list with a copy sorted by FilterGroupComparator and redraws every row, and onBindViewHolder
 * then reads each group from that list. Row taps and remove-icon taps are turned into the group's
 * groupType and passed to whichever listener was last set, so listeners may be set before or after
 * data arrives.
 */
package app.filter.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.listitems.IconTextBinding
import app.bootstrap.ColorRes
import app.coroutines.getThemeColor
import app.coroutines.setImageTint
import brarono.app.core.data.model.filter.FilterArg
import brarono.app.core.data.model.filter.FilterGroup

class FilterGroupAdapter : RecyclerView.Adapter<FilterGroupAdapter.FilterGroupViewHolder>() {

    private val items = mutableListOf<FilterGroup>()

    private var onItemClickListener: ((Class<out FilterArg>) -> Unit)? = null
    private var onRemoveClickListener: ((Class<out FilterArg>) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterGroupViewHolder {
        val binding = IconTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FilterGroupViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FilterGroupViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        val context = binding.root.context

        // This count drives the selected look below: for a count of 2 the row is selected and the
        // count text reads 2, while for 0 the count and the remove icon are hidden.
        val selectedCount = item.selectedFiltersCount()

        item.header.iconResId?.let {
            binding.leftIcon.isVisible = true
            binding.leftIcon.setImageResource(it)
        } ?: run { binding.leftIcon.isVisible = false }

        // A non-empty titleString wins over titleResId; with neither, the title is set blank
        // rather than keeping the text of a recycled row.
        binding.secondaryText.text = when {
            !item.header.titleString.isNullOrEmpty() -> item.header.titleString
            item.header.titleResId != null -> context.getString(item.header.titleResId!!)
            else -> ""
        }

        // Listeners are set on every bind so they capture the group now at this position, not the
        // one a reused holder showed before.
        binding.rightIcon.setOnClickListener { onRemoveClick(item, it) }
        binding.root.setOnClickListener { onItemClick(item, it) }

        binding.root.isSelected = selectedCount > 0

        if (binding.root.isSelected) {
            binding.secondaryText.setTextColor(context.getThemeColor(ColorRes.selectedTextColor))
            binding.rightIcon.isVisible = true
            binding.rightIcon.setImageTint(
                context.getThemeColor(ColorRes.selectedAccentColor)
            )
            binding.primaryText.isVisible = true
            binding.primaryText.text = selectedCount.toString()
            binding.primaryText.setTextColor(
                context.getThemeColor(ColorRes.selectedAccentColor)
            )
        } else {
            // Each branch sets visibility both ways because holders are reused and would otherwise
            // keep the previous row's state.
            binding.secondaryText.setTextColor(
                context.getThemeColor(android.R.attr.textColorPrimary)
            )
            binding.rightIcon.isVisible = false
            binding.primaryText.isVisible = false
        }
    }

    override fun getItemCount(): Int = items.size

    private fun onItemClick(group: FilterGroup, view: View?) {
        onItemClickListener?.invoke(group.groupType)
    }

    private fun onRemoveClick(group: FilterGroup, view: View?) {
        onRemoveClickListener?.invoke(group.groupType)
    }

    /**
     * This is a full replace: notifyDataSetChanged rebinds all rows, since no diff is computed.
     */
    fun updateItems(newItems: List<FilterGroup>) {
        items.clear()
        items.addAll(newItems.sortedWith(FilterGroupComparator()))
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: ((Class<out FilterArg>) -> Unit)?) {
        onItemClickListener = listener
    }

    fun setOnRemoveClickListener(listener: ((Class<out FilterArg>) -> Unit)?) {
        onRemoveClickListener = listener
    }

    class FilterGroupViewHolder(val binding: IconTextBinding) : RecyclerView.ViewHolder(binding.root)

    // Orders groups by the parent's selected filter count, highest first.
    class FilterGroupComparator : Comparator<FilterGroup> {
        /**
         * compareValues with the arguments swapped makes the larger count sort first; sortedWith
         * is stable, so groups with equal counts keep their input order.
         */
        override fun compare(oldGroup: FilterGroup?, newGroup: FilterGroup?): Int {
            return compareValues(
                newGroup!!.header.parent.selectedFiltersCount(),
                oldGroup!!.header.parent.selectedFiltersCount()
            )
        }
    }
}
