/*
 * Abstract base view model for the FAQ screens, holding the interactor, deep linker and navigator
 * that subclasses share. Its showPostInfo turns a Post into a FaqPostItemInfo and navigates to the
 * post info screen. Subclasses can supply a topic title by overriding getTopicTitle, which is then
 * used in place of the post's own topic.
 */
package app.faq.ui

import app.core.common.FaqPostItemInfo
import app.core.deeplink.DeepLinker
import app.faq.FaqInteractor
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import brarono.app.core.data.model.faq.Post
import brarono.app.core.ui.navigation.FaqPostInfoScreen

abstract class BaseFaqViewModel<UI : BaseFaqUiState>(
    private val interactor: FaqInteractor,
    private val deepLinker: DeepLinker,
    private val navigator: Navigator,
    initUi: UI
) : BaseViewModel<UI, Any>(initUi) {

    private var topicTitle: String? = null

    protected open fun getTopicTitle(): String? = topicTitle

    protected fun getInteractor(): FaqInteractor = interactor

    fun showPostInfo(post: Post) {
        // A title from getTopicTitle takes precedence over the post's topic title; if both are
        // null, the item info gets a null topic title.
        val topicTitle = getTopicTitle() ?: post.topic?.title
        val itemInfo = FaqPostItemInfo(topicTitle, post.title, post.content, post.buttonLink, post.buttonTitle)
        navigator.navigate(FaqPostInfoScreen(itemInfo))
    }
}
