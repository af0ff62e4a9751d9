/*
 * Loads the FAQ topics once, when the view model is created, and stores them with the given postId
 * in FaqUiState. It then picks the selected topic id. The other methods only forward user actions
 * to the navigator, and opening search records an analytics event before navigating.
 */
package app.faq.ui

import app.analytics3.MixpanelEventHandler2
import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.faq.FaqInteractor
import brarono.app.core.ui.navigation.FaqSearchScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator

class FaqViewModel(
    private val interactor: FaqInteractor,
    private val navigator: Navigator,
    private val mixpanelApplicationEventHandler: MixpanelEventHandler2,
    private val topicId: Int?,
    private val postId: Int?
) : BaseViewModel<FaqUiState, Any>(FaqUiState()) {

    init {
        loadData()
    }

    /**
     * The topics and postId are written in one update and topicId in a second. A topicId that
     * matches no topic still selects the first topic, while an empty list leaves topicId null.
     */
    private fun loadData() {
        viewModelScope.launchRequest(
            request = { interactor.getTopics() },
            onSuccess = { topics ->
                updateUiOnce { it.copy(topics = topics, postId = this@FaqViewModel.postId) }
                // Select the requested topic, falling back to the first one
                ((topics.firstOrNull { it.id == topicId })?.id
                    ?: topics.firstOrNull()?.id)?.also(::setTopicId)
            },
        )
    }

    private fun setTopicId(topicId: Int) {
        updateUiOnce { it.copy(topicId = topicId) }
    }

    fun goBack() {
        navigator.back()
    }

    fun openFaqSearch() {
        mixpanelApplicationEventHandler.trackSearchOpen()
        navigator.navigateTo(FaqSearchScreen)
    }

    fun openSupport() {
        navigator.openDrawer()
    }
}
