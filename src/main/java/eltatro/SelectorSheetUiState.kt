/*
 * Immutable screen state: the sheet title, the search hint and the items currently shown.
 */
package eltatro

import app.core.empty.BaseUiState
import brarono.app.core.data.model.selector.SelectorItem

data class SelectorSheetUiState(
    val title: String,
    val hint: String,
    val items: List<SelectorItem>,
) : BaseUiState()
