/*
 * Builds the FAQ post screen state from `info`. A FaqPostItemInfo is copied straight into state. A
 * FaqIsolatedPostInfo starts a request through `interactor.getPost`, with `loading` set true on
 * start and false on end. A null post or a request error shows a toast and sets `dismiss`. Link
 * clicks open through `deepLinker` with `false`, and creation, closing and the action button are
 * reported to `mixpanelEventHandler`.
 */
package faq.info

import app.analytics3.PayoutConfirmationView
import androidx.lifecycle.viewModelScope
import app.core.common.FaqInfoBase
import app.core.common.FaqIsolatedPostInfo
import app.core.common.FaqPostItemInfo
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import app.faq.FaqInteractor
import brarono.app.core.data.model.faq.Post
import app.mvvm.BaseViewModel
import app.core.resources.StringRes
import app.toast.Message2 as Message
import app.toast.MessageSink

class FaqPostInfoViewModel(
    private val interactor: FaqInteractor,
    private val deepLinker: DeepLinker,
    private val toastShower: MessageSink,
    private val mixpanelEventHandler: PayoutConfirmationView,
    private val info: FaqInfoBase
) : BaseViewModel<FaqPostInfoUiState, Any>(FaqPostInfoUiState()) {
    /**
     * Runs once per instance, so the post is filled in or requested only at creation, before the
     * opening event is reported.
     */
    init {
        applyInfo()
        mixpanelEventHandler.showRefreshing()
    }

    private fun showLoadError() {
        toastShower.dispatch(
            message = Message.ResMessage(StringRes.postLoadError)
        )
        // Only `dismiss` changes here; any text fields already in state are left as they were.
        updateUiOnce { it.copy(dismiss = true) }
    }

    private fun setLoading(loading: Boolean) {
        updateUiOnce { it.copy(loading = loading) }
    }

    /**
     * `closeOnActionButtonClick` reaches the state only on success; after a failure it stays at
     * its default null.
     */
    private fun loadPost(topicId: Int, postId: Int, closeOnActionButtonClick: Boolean) {
        viewModelScope.launchRequest(
            request = {
                interactor.getPost(topicId, postId)
            },
            onStart = {
                setLoading(true)
            },
            onEnd = {
                setLoading(false)
            },
            onSuccess = { post: Post? ->
                if (post != null) {
                    updateUiOnce {
                        it.copy(
                            topicTitle = post.topic?.title,
                            title = post.title,
                            content = post.content,
                            btnLink = post.buttonLink,
                            btnTitle = post.buttonTitle,
                            closeOnActionButtonClick = closeOnActionButtonClick
                        )
                    }
                } else {
                    // A successful call that returns no post is handled like `onError`.
                    showLoadError()
                }
            },
            onError = {
                showLoadError()
            },
            attachErrorHandler = true
        )
    }

    private fun applyInfo() {
        // Only these two subtypes are handled; any other FaqInfoBase leaves every field at its
        // default.
        when (info) {
            is FaqPostItemInfo -> {
                // Local data needs no request, so `loading` stays false, and
                // `closeOnActionButtonClick` is fixed to false for this case.
                updateUiOnce {
                    it.copy(
                        topicTitle = info.topicTitle,
                        title = info.title,
                        content = info.content,
                        btnLink = info.btnLink,
                        btnTitle = info.btnTitle,
                        closeOnActionButtonClick = false
                    )
                }
            }

            is FaqIsolatedPostInfo -> {
                loadPost(info.topicId, info.postId, info.closeOnActionButtonClick)
            }
        }
    }

    fun trackInfoClosed() {
        mixpanelEventHandler.showSuccess()
    }


    /**
     * `text` is optional and passed unchanged, possibly null, to the analytics call.
     */
    fun onActionButtonClick(btnLink: String, text: String? = null) {
        deepLinker.openLink(btnLink, false)
        mixpanelEventHandler.showError(text)
    }

    /**
     * A link inside the post's text opens like the action button's link, in the current chain.
     */
    fun onTopicLinkClick(url: String) {
        deepLinker.openLink(url, false)
    }
}
