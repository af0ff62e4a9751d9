/*
 * Loads the tourneys for one date as soon as it is created, and opens links for the fragment.
 */
package app.tourney.list2

import androidx.lifecycle.viewModelScope
import app.core.deeplink.DeepLinker
import app.coroutines.launchRequest
import app.mvvm.BaseViewModel
import tourney.list.interactor.TourneyListInteractor

class TourneyPageOfListViewModel(
    private val interactor: TourneyListInteractor,
    private val deepLinker: DeepLinker,
    private val date: Long
) : BaseViewModel<TourneyPageOfListUiState, Any>(TourneyPageOfListUiState()) {
    init {
        // This runs once per view model instance, so a configuration change does not reload the
        // list.
        loadTourneys()
    }

    private fun loadTourneys() {
        // The interactor's result replaces only the tourneys field of the current state.
        viewModelScope.launchRequest(
            { interactor.getTourneys(date) },
            onSuccess = { updateUiOnce { state -> state.copy(tourneys = it) } },
            attachLoaderHandler = true
        )
    }

    fun openUrl(url: String) {
        deepLinker.openUrl(url)
    }
}
