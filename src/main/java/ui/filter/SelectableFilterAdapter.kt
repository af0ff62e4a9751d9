/*
 * Extends the shared filter adapter to decorate filter rows after the base title binding.
 * Super-category filters get a country flag and sub-category filters get a sport icon; both show
 * their count and the options group, while every other filter type hides that group.
 */
package ui.filter

import android.content.Context
import android.view.View
import app.coroutines.loadWithCallback
import app.coroutines.setCountryFlag
import app.filter.ui2.FilterAdapter
import brarono.app.core.data.model.filter.SelectableFilter
import brarono.app.core.data.model.sport.filter.SubCategorySelectableFilter
import brarono.app.core.data.model.sport.filter.SuperCategorySelectableFilter

class SelectableFilterAdapter(
    context: Context,
    requestTransition: () -> Unit
) : FilterAdapter(context, requestTransition) {

    override fun bindFilterTitle(holder: FilterAdapter.SelectableFilterViewHolder, filter: SelectableFilter) {
        // The base binding runs first, so the branch below has the final say over any view it also
        // touches.
        super.bindFilterTitle(holder, filter)

        with(holder.binding) {
            when (filter) {
                is SuperCategorySelectableFilter -> {
                    icon.setCountryFlag(filter.countryIso)
                    titleText.text = filter.count.toString()
                    optionsGroup.visibility = View.VISIBLE
                }
                is SubCategorySelectableFilter -> {
                    icon.loadWithCallback(filter.sportIcon)
                    titleText.text = filter.count.toString()
                    optionsGroup.visibility = View.VISIBLE
                }
                else -> {
                    optionsGroup.visibility = View.GONE
                }
            }
        }
    }

}
