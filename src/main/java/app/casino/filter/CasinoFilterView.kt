/*
 * Casino filter view contract, adding nothing to FilterSelectorView.
 */
package app.casino.filter

import filter.selector.FilterSelectorView

interface CasinoFilterView : FilterSelectorView
