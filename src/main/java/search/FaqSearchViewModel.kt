package search

import analytics.MixpanelApplicationEventHandler
import androidx.lifecycle.viewModelScope
import app.faq.ui.BaseFaqViewModel
import app.core.deeplink.DeepLinker
import app.faq.FaqInteractor
import extensions.collectFlow
import extensions.launchRequest
import interactors.SearchInteractor
import brarono.app.core.data.model.CleanRequest
import brarono.app.core.data.model.SearchRequest
import app.navigation.Navigator

class FaqSearchViewModel(
    interactor: FaqInteractor,
    private val searchInteractor: SearchInteractor,
    deepLinker: DeepLinker,
    private val navigator: Navigator,
    private val mixpanelApplicationEventHandler: MixpanelApplicationEventHandler,
) : BaseFaqViewModel<FaqSearchUiState>(interactor, deepLinker, navigator, FaqSearchUiState()) {

    init {
        mixpanelApplicationEventHandler.onFaqSearchOpened()
        subscribeOnSearchQuery()
    }

    private fun searchQuery(query: String) {
        // Each new query cancels the request still running, so an older response cannot overwrite
        // a newer one.
        viewModelScope.launchRequest(
            { interactor.searchPosts(query) },
            onStart = { mixpanelApplicationEventHandler.onFaqSearchQuery(query) },
            onSuccess = { postsByTopics ->
                if (postsByTopics.isEmpty()) {
                    mixpanelApplicationEventHandler.onFaqSearchEmptyResult(query)
                } else {
                    // Counts posts across every topic, e.g. topics holding 2 and 3 posts report 5.
                    val postsCount = postsByTopics.values.sumOf { it.size }
                    mixpanelApplicationEventHandler.onFaqSearchResult(query, postsCount.toString())
                }

                updateUiOnce {
                    it.copy(postsByTopics = postsByTopics)
                }
            },
            cancelPrevious = true,
            isSilent = true
        )
    }

    private fun subscribeOnSearchQuery() {
        // collectLatest is false so a CleanRequest or SearchRequest is never dropped while the
        // previous one is being handled.
        viewModelScope.collectFlow(
            searchInteractor.getSearchQueries(),
            onEach = { searchQuery ->
                when (searchQuery) {
                    is SearchRequest -> {
                        searchQuery(searchQuery.text)
                    }
                    is CleanRequest -> {
                        mixpanelApplicationEventHandler.onFaqSearchCleared()
                        updateUiOnce {
                            it.copy(clearSearchItems = true)
                        }
                    }
                }
            },
            collectLatest = false
        )
    }

    fun submitQuery(query: String) {
        searchInteractor.submitQuery(query)
    }

    fun onBack() {
        navigator.back()
    }

    fun onCloseClicked() {
        // Closing counts as a cleared search for analytics before leaving the screen.
        mixpanelApplicationEventHandler.onFaqSearchCleared()
        navigator.back()
    }
}
