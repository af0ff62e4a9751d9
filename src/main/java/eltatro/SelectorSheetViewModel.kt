/*
 * Holds the selector's state, narrowing the item list as the query changes and reporting the
 * picked item to the navigator under the result key. Filtering always starts from the full params
 * list, so widening a query brings items back.
 */
package eltatro

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import eltatro.SelectorParams
import brarono.app.core.data.model.selector.SelectorItem
import app.mvvm.BaseViewModel
import app.navigation.Navigator

class SelectorSheetViewModel(
    private val navigator: Navigator,
    private val resultKey: String,
    private val params: SelectorParams,
) : BaseViewModel<SelectorSheetUiState, UiSignal>(
    SelectorSheetUiState(
        title = params.title,
        hint = params.hint,
        items = params.items,
    ),
) {

    /**
     * Only one filter runs at a time; a new query cancels the previous one.
     */
    private var searchJob: Job? = null

    fun selectItem(item: SelectorItem) {
        navigator.setResult(resultKey, item)

        sendSignal(Dismiss)
    }

    fun setQuery(query: String) {
        // Cancelling the prior job drops a query still inside its 500 ms delay, so fast typing
        // applies only the latest text.
        searchJob?.cancel()
        searchJob = viewModelScope.launchRequest(
            request = { filterItems(query) },
            // debounce typing before the items are filtered
            onStart = { delay(500) },
            onSuccess = { filteredItems ->
                updateUiOnce { ui ->
                    ui.copy(items = filteredItems)
                }
            },
        )
    }

    private fun filterItems(query: String): List<SelectorItem> {
        // A blank or whitespace-only query returns every item unfiltered.
        return if (query.isBlank()) {
            params.items
        } else {
            params.items.filter { it.doesMatchSearchQuery(query) }
        }
    }

    override fun onCleared() {
        searchJob?.cancel()
    }

    private companion object
}
