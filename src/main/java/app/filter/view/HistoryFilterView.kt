/*
 * Names the history filter view; it adds nothing to the selector view.
 */
package app.filter.view

import filter.selector.FilterSelectorView

interface HistoryFilterView : FilterSelectorView
