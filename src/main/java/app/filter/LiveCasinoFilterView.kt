package app.filter

import filter.selector.FilterSelectorView

/**
 * Adds nothing to FilterSelectorView, so the live casino presenter can be typed against its own
 * view.
 */
interface LiveCasinoFilterView : FilterSelectorView
