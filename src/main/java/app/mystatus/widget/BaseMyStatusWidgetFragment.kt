/*
 * Turns each status-widget UI state into visibility changes, acting only on flags that differ from
 * the previous state or on the first render. A host can register callbacks to hear when the
 * fragment attaches and when loading completes.
 */
package app.mystatus.widget

import android.content.Context
import android.view.View
import androidx.viewbinding.ViewBinding
import app.base.BaseUiStateFragment
import app.bootstrap.IdRes
import chat.signal.UiSignal

abstract class BaseMyStatusWidgetFragment<VB : ViewBinding, UI : MyStatusWidgetUiState<UI>, SG : UiSignal, VM : BaseMyStatusWidgetViewModel<UI, SG>> :
    BaseUiStateFragment<VB, UI, SG, VM>() {

    /**
     * Fires from onAttach only if set before the fragment attaches; setting it later has no effect
     * for that attach.
     */
    private var attachCallback: (() -> Unit)? = null
    private var loadCompleteCallback: (() -> Unit)? = null

    private fun invokeLoadCompleteCallback() {
        loadCompleteCallback?.invoke()
    }

    private fun setContentVisibility(show: Boolean) {
        // INVISIBLE keeps the content's layout space while hidden, unlike the loading view below,
        // which uses GONE.
        requireView().findViewById<View>(IdRes.contentView).visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    private fun setLoadingVisibility(show: Boolean) {
        requireView().findViewById<View>(IdRes.loadingView).visibility =
            if (show) View.VISIBLE else View.GONE
    }

    fun setAttachCallback(callback: (() -> Unit)?) {
        this.attachCallback = callback
    }

    fun setLoadCompleteCallback(callback: (() -> Unit)?) {
        this.loadCompleteCallback = callback
    }

    open fun showLoadErrorWidget() {
        // Only ever shows the widget, since renderState never hides it again; the safe call
        // tolerates layouts without this view.
        requireView().findViewById<View>(IdRes.loadErrorWidget)?.visibility = View.VISIBLE
    }

    open fun showLoyaltyUnavailableWidget() {
        requireView().findViewById<View>(IdRes.loyaltyUnavailableWidget)?.visibility =
            View.VISIBLE
    }

    override fun renderState(prevUiState: UI?, uiState: UI) {
        with(uiState) {
            // Fires only when the flag turns true, so the callback runs once per false-to-true
            // change, or on the first render if the state is already complete.
            if ((prevUiState == null || prevUiState.isLoadComplete != uiState.isLoadComplete) && uiState.isLoadComplete) {
                invokeLoadCompleteCallback()
            }
            if (prevUiState == null || prevUiState.isLoading != uiState.isLoading) {
                setLoadingVisibility(isLoading)
            }
            if (prevUiState == null || prevUiState.isContentShown != uiState.isContentShown) {
                setContentVisibility(isContentShown)
            }
            if ((prevUiState == null || prevUiState.isLoadWidgetErrorShown != uiState.isLoadWidgetErrorShown) && isLoadWidgetErrorShown) {
                showLoadErrorWidget()
            }
            if ((prevUiState == null || prevUiState.isLoyaltyUnavailable != uiState.isLoyaltyUnavailable) && isLoyaltyUnavailable) {
                showLoyaltyUnavailableWidget()
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachCallback?.invoke()
    }

}
