/*
 * Runs FAQ post searches for the search screen, records analytics for them and publishes results
 * to FaqSearchUiState. Text is not searched directly: submitQuery hands it to searchInteractor,
 * and work starts only from items on its searchQueries stream. There, SearchRequest triggers
 * searchQuery and CleanRequest sets clearSearchItems. Back and close both navigate back, but only
 * close records an event.
 */
package search

import app.analytics3.MixpanelEventHandler2 as MixpanelApplicationEventHandler
import androidx.lifecycle.viewModelScope
import app.faq.ui.BaseFaqViewModel
import app.core.deeplink.DeepLinker
import app.faq.FaqInteractor
import app.coroutines.launchRequest
import app.coroutines.subscribe
import interactors.SearchInput2
import kotlinx.coroutines.Job
import brarono.app.core.data.model.CleanRequest
import brarono.app.core.data.model.SearchRequest
import app.navigation.Navigator

class FaqSearchViewModel(
    interactor: FaqInteractor,
    private val searchInteractor: SearchInput2,
    deepLinker: DeepLinker,
    private val navigator: Navigator,
    private val mixpanelApplicationEventHandler: MixpanelApplicationEventHandler,
) : BaseFaqViewModel<FaqSearchUiState>(interactor, deepLinker, navigator, FaqSearchUiState()) {

    /**
     * Holds the latest running search; each new query cancels it first, so only the most recent
     * query is left running.
     */
    private var searchJob: Job? = null

    init {
        mixpanelApplicationEventHandler.trackSearchOpen()
        // Collected in viewModelScope, so queries are handled for the view model's whole lifetime.
        subscribeOnSearchQuery()
    }

    private fun searchQuery(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launchRequest(
            { getInteractor().searchPosts(query) },
            onStart = { mixpanelApplicationEventHandler.trackSearchRequest(query) },
            onSuccess = { postsByTopics ->
                if (postsByTopics.isEmpty()) {
                    mixpanelApplicationEventHandler.trackSearchNoResults(query)
                } else {
                    // Counts posts across all topics; for example, topics with 3 and 2 posts give
                    // "5".
                    val postsCount = postsByTopics.values.sumOf { it.size }
                    mixpanelApplicationEventHandler.trackSearchResults(query, postsCount.toString())
                }

                updateUiOnce {
                    it.copy(postsByTopics = postsByTopics)
                }
            },
        )
    }

    private fun subscribeOnSearchQuery() {
        searchInteractor.searchQueries.subscribe(
            viewModelScope,
            onSubscribe = { searchQuery ->
                when (searchQuery) {
                    is SearchRequest -> {
                        searchQuery(searchQuery.text)
                    }
                    is CleanRequest -> {
                        mixpanelApplicationEventHandler.trackSearchCloseClick()
                        updateUiOnce {
                            it.copy(clearSearchItems = true)
                        }
                    }
                }
            },
        )
    }

    fun submitQuery(query: String) {
        searchInteractor.submitQuery(query)
    }

    fun onBack() {
        navigator.back()
    }

    /**
     * Unlike onBack, records a close-click event before leaving.
     */
    fun onCloseClicked() {
        mixpanelApplicationEventHandler.trackSearchCloseClick()
        navigator.back()
    }
}
