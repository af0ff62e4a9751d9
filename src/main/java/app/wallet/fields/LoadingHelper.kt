/*
 * Drives the view's loading display from the shared state. While isInitialDataLoading is true it
 * shows the spinner, and otherwise it hides it. Content is hidden or shown to match only when
 * withContent is true.
 */
package app.wallet.fields

import app.wallet.view.WalletFormView

class LoadingHelper<V : WalletFormView>(
    private val data: WalletFieldsState,
    private val viewState: V
) {

    private fun showLoaded(withContent: Boolean) {
        viewState.hideLoading()
        if (withContent)
            viewState.showContent()
    }

    private fun showFailed(withContent: Boolean) {
        viewState.showLoading()
        if (withContent)
            viewState.hideContent()
    }

    fun showState(withContent: Boolean = true) {
        if (data.isInitialDataLoading)
            showFailed(withContent)
        else
            showLoaded(withContent)
    }
}
