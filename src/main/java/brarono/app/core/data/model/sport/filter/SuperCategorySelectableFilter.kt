/*
 * Base for selectable supercategory filters, typing arg as SuperCategoryFilterArg with a count and
 * optional country ISO.
 */
package brarono.app.core.data.model.sport.filter

import brarono.app.core.data.model.filter.SelectableFilter

abstract class SuperCategorySelectableFilter(
        override val arg: SuperCategoryFilterArg,
        val count: Int,
        val countryIso: String?,
) : SelectableFilter(arg)
