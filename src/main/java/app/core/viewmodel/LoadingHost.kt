/*
 * Lets a host sync its loading indicator: updateLoadingState reads loadingState and calls
 * showLoading or hideLoading on the assistant's view state, which must already be attached.
 */
package app.core.viewmodel

interface LoadingHost<V : LoadingView> {
    val presenterAssistant: PresenterAssistant<V>
    val loadingState: InitialDataState

    fun updateLoadingState() {
        if (loadingState.isInitialDataLoading) {
            presenterAssistant.viewState.showLoading()
        } else {
            presenterAssistant.viewState.hideLoading()
        }
    }
}
