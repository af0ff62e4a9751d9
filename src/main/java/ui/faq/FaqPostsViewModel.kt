/*
 * Loads a topic's posts as soon as the view model is created. It publishes them to FaqPostsUiState
 * for the fragment to render, together with the id of the first post whose expanded flag is 1.
 */
package ui.faq

import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import app.faq.FaqInteractor
import app.faq.ui.BaseFaqViewModel
import app.navigation.Navigator

class FaqPostsViewModel(
    interactor: FaqInteractor,
    deepLinker: DeepLinker,
    navigator: Navigator,
    private val topicTitle: String,
    private val topicId: Int,
    private val postId: Int?,
) : BaseFaqViewModel<FaqPostsUiState>(interactor, deepLinker, navigator, initUi = FaqPostsUiState()) {

    // BaseFaqViewModel Implementation

    override fun getTopicTitle(): String = topicTitle

    init {
        loadPosts()
    }

    // FAQ

    private fun loadPosts() {
        // If no post has expanded equal to 1, postId becomes null, so the fragment does not
        // scroll.
        viewModelScope.launchRequest(
            request = { getInteractor().getPosts(topicId, postId) },
            onSuccess = { posts ->
                val expandedPost = posts.find { it.expanded == 1 }
                updateUi { it.copy(posts = posts, postId = expandedPost?.id) }
            },
            attachErrorHandler = true
        )
    }
}
