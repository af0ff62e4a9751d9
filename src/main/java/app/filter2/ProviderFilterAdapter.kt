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
        // The label is hidden for non-provider filters and for providers without a label, so
        // recycled views never keep a stale label.
        if (filter !is ProviderSelectableFilter || filter.label == null) {
            binding.tvLabel.visibility = View.GONE
        } else {
            // Safe after the null check above, but re-read because label is a property of another
            // class and cannot be smart-cast.
            val label = filter.label!!
            binding.tvLabel.setText(label.titleId)
            binding.tvLabel.setTextColor(DimensionUtils.getColor(getContext(), label.textColorResId))
            binding.tvLabel.setBackgroundTintList(ColorStateList.valueOf(DimensionUtils.getColor(getContext(), label.backgroundColorResId)))
            // Zero is View.VISIBLE, undoing the GONE a recycled holder may carry.
            binding.tvLabel.setVisibility(0)
        }
    }
}
