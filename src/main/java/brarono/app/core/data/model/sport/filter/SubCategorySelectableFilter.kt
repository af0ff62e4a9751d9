/*
 * Base for selectable subcategory filters, typing arg as SubCategoryFilterArg with a count and
 * optional sport icon.
 */
package brarono.app.core.data.model.sport.filter

import brarono.app.core.data.model.filter.SelectableFilter

abstract class SubCategorySelectableFilter(
        override val arg: SubCategoryFilterArg,
        val count: Int,
        val sportIcon: String?,
) : SelectableFilter(arg)
