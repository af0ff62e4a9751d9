package eltatro

import brarono.app.core.data.model.selector.SelectorItem

/**
 * What the selector sheet opens with: its title, the search field's hint and the full item list.
 */
data class SelectorParams(
    val title: String,
    val hint: String,
    val items: List<SelectorItem>,
)
