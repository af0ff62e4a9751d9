/*
 * Filter adapter that keeps the base title binding and adds a subtitle for provider filters
 * carrying a label. The subtitle shows the label's text and colors, and is hidden otherwise.
 */
package app.filter2

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import app.coroutines.DimensionUtils
import app.filter.ui2.FilterAdapter
import brarono.app.core.data.model.casino.filter.ProviderSelectableFilter
import brarono.app.core.data.model.filter.SelectableFilter

class ProviderFilterAdapter(context: Context, requestTransition: () -> Unit) :
    FilterAdapter(context, requestTransition) {

    protected override fun bindFilterTitle(
        holder: FilterAdapter.SelectableFilterViewHolder,
        filter: SelectableFilter,
    ) {
        super.bindFilterTitle(holder, filter)

        val binding = holder.binding
        // Hiding it explicitly stops a holder reused from a labelled filter from keeping its old
        // subtitle.
        if (filter !is ProviderSelectableFilter || filter.label == null) {
            binding.subtitleText.visibility = View.GONE
        } else {
            val label = filter.label!!
            binding.subtitleText.setText(label.titleId)
            // Text color and background tint are both resolved from the label's color resources
            // through the adapter's context.
            binding.subtitleText.setTextColor(DimensionUtils.getColor(context, label.textColorResId))
            binding.subtitleText.setBackgroundTintList(ColorStateList.valueOf(DimensionUtils.getColor(context, label.backgroundColorResId)))
            // 0 is View.VISIBLE, which reverses the GONE set for unlabelled filters.
            binding.subtitleText.setVisibility(0)
        }
    }
}
