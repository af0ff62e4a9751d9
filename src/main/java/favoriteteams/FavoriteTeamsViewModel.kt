/*
 * Drives team search and favorite toggling. Query text goes into searchInteractor, whose
 * searchQueries stream is collected from construction on. A SearchRequest triggers an interactor
 * search, and a CleanRequest clears the state. Favorite changes go straight to the interactor, and
 * back goes to the navigator.
 */
package favoriteteams

import androidx.lifecycle.viewModelScope
import app.coroutines.collectInScope
import app.coroutines.launchRequest
import kotlinx.coroutines.Job
import app.favoriteteams.FavoriteTeamsInteractor
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import interactors.SearchInput2 as SearchInput
import brarono.app.core.data.model.CleanRequest
import brarono.app.core.data.model.SearchRequest
import brarono.app.core.data.model.settings.SearchTeam

internal class FavoriteTeamsViewModel(
    private val interactor: FavoriteTeamsInteractor,
    private val searchInteractor: SearchInput,
    private val navigator: Navigator
) : BaseViewModel<FavoriteTeamsUiState, Any>(FavoriteTeamsUiState()) {

    private var searchJob: Job? = null

    init {
        // Collection starts in init, before the fragment can call onQueryChanged.
        subscribeOnSearchQuery()
    }

    private fun searchQuery(query: String) {
        // The pending search is dropped when a new query arrives, so an older, slower reply cannot
        // overwrite newer results.
        searchJob?.cancel()
        // An empty reply sets showEmpty to true and shows the empty view, while a reply with two
        // teams sets it to false.
        searchJob = viewModelScope.launchRequest({ interactor.searchTeams(query) }, onSuccess = { list ->
            applyUiState { copy(itemsTeams = list, showEmpty = list.isEmpty()) }
        })
    }

    private fun subscribeOnSearchQuery() {
        viewModelScope.collectInScope(searchInteractor.searchQueries, onEach = { request ->
            when (request) {
                is SearchRequest -> searchQuery(request.text)
                is CleanRequest -> applyUiState { copy(itemsTeams = emptyList(), showEmpty = false) }
            }
        })
    }

    fun onBackPressed() = navigator.goBack()

    fun onQueryChanged(query: String) = searchInteractor.submitQuery(query)

    /**
     * The displayed list is not updated here, so itemsTeams changes only when the next search
     * finishes.
     */
    fun onTeamChecked(team: SearchTeam, checked: Boolean) = interactor.updateFavorite(team, checked)
}
