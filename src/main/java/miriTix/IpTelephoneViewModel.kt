/*
 * Drives the IP telephone screen's state. On creation it watches network connectivity, subscribes
 * to URL redirects and publishes the first page to load. The fragment loads whatever pageToLoad
 * holds and reports back through onPageFinished, onReceivedError and handleUrl. A lost connection
 * becomes a signal that the fragment turns into a retry dialog.
 */
package miriTix

import androidx.lifecycle.viewModelScope
import domain.IpTelephoneInteractor
import app.coroutines.subscribeFlow
import miriTix.IpTelephoneUiState.WebPage
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import redirects.WebUrlRedirectsHandler

internal class IpTelephoneViewModel(
    private val interactor: IpTelephoneInteractor,
    private val lang: String,
    private val navigator: Navigator,
    private val webUrlRedirectsHandler: WebUrlRedirectsHandler,
) : BaseViewModel<IpTelephoneUiState, IpTelephoneUiSignal>(
    initUi = IpTelephoneUiState(),
) {

    init {
        subscribeNetworkConnectionState()
        subscribeUrlRedirects()
        loadWebPage()
    }

    fun navigateBack() {
        navigator.back()
    }

    fun reload() {
        loadWebPage()
    }

    fun onPageFinished() {
        applyUiState { copy(isLoading = false) }
    }

    fun onReceivedError() {
        applyUiState { copy(isLoading = false) }
    }

    /**
     * Called from the fragment's WebView client for each page start and each intercepted request
     * URL.
     */
    fun handleUrl(url: String?) {
        webUrlRedirectsHandler.process(url)
    }

    private fun subscribeNetworkConnectionState() {
        viewModelScope.subscribeFlow(
            interactor.observeNetworkConnection(),
            doAction = { isConnected ->
                if (!isConnected) {
                    sendSignal(ShowNoNetworkConnectionDialog)
                }
            },
        )
    }

    private fun subscribeUrlRedirects() {
        webUrlRedirectsHandler.subscribe(action = { urls -> })
    }

    private fun loadWebPage() {
        // Headers are rebuilt on each call, so reload asks the interactor for the current
        // authorization value. lang fills the locale query parameter, Accept-Language and the
        // locale cookie; for lang "en", each of the three carries "en".
        applyUiState {
            copy(
                isLoading = true,
                pageToLoad = WebPage(
                    url = "https://mostwidgets.com/zadarma?locale=${lang}",
                    headers = buildMap {
                        put("Authorization", interactor.authorization())
                        put("Accept-Language", lang)
                        put("Cookie", "lunetics_locale=${lang}")
                    },
                ),
            )
        }
    }
}
