/*
 * Extends the generic filter list adapter so provider filters can show a coloured label under
 * their title. After the base title binding, a ProviderSelectableFilter with a label sets the
 * subtitle's text, text colour and background tint from the label's resource ids. Any other
 * filter, or a provider filter without a label, hides subtitleText.
 */
package filters

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import app.coroutines.resolveColor
import app.filter.ui2.FilterAdapter
import brarono.app.core.data.model.casino.filter.Label
import brarono.app.core.data.model.casino.filter.ProviderSelectableFilter
import brarono.app.core.data.model.filter.SelectableFilter

class ProviderFilterAdapter(context: Context, requestTransition: () -> Unit) :
    FilterAdapter(context, requestTransition) {
    override fun bindFilterTitle(
        holder: FilterAdapter.SelectableFilterViewHolder,
        filter: SelectableFilter,
    ) {
        // The base title binding runs first, and the subtitle handling below is applied after it.
        super.bindFilterTitle(holder, filter)
        val binding = holder.binding
        // Every branch sets the label's visibility explicitly, because recycled holders may still show
        // a label from a previous filter.
        when (filter) {
            is ProviderSelectableFilter -> {
                val label: Label? = filter.label

                if (label != null) {
                    binding.subtitleText.setText(label.titleId)
                    binding.subtitleText.setTextColor(
                        context.resolveColor(label.textColorResId)
                    )
                    // A tint list colours the subtitle's existing background drawable with the
                    // label colour rather than replacing the drawable.
                    binding.subtitleText.setBackgroundTintList(
                        ColorStateList.valueOf(
                            context.resolveColor(label.backgroundColorResId)
                        )
                    )
                    binding.subtitleText.visibility = View.VISIBLE
                } else {
                    // A provider filter without a label is handled the same way as a non-provider
                    // filter.
                    binding.subtitleText.visibility = View.GONE
                }
            }

            else -> {
                binding.subtitleText.visibility = View.GONE
            }
        }
    }
}
