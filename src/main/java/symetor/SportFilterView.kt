/*
 * View contract for the sport filter screen, adding nothing to FilterSelectorView.
 */
package symetor

import filter.selector.FilterSelectorView

interface SportFilterView : FilterSelectorView
