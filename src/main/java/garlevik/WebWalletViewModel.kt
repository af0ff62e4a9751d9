/*
 * Builds the wallet page request for WebWalletFragment and tracks the loading flag through
 * applyUiState. It fetches an SSO token and the wallet URL, then publishes a WebPage with query
 * parameters and language headers. URL changes reported by the WebView lead home once the start
 * page is reached.
 */
package garlevik

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.core.deeplink.DeepLinker
import app.wallet.web.WebWalletInteractor
import extensions.launchAsyncSteps
import app.mvvm.BaseViewModel

class WebWalletViewModel(
    private val interactor: WebWalletInteractor,
    private val deepLinker: DeepLinker,
    private val lang: String
) : BaseViewModel<WebWalletUiState, Any>(WebWalletUiState()) {

    private var currentUrl: String? = null

    fun loadWalletPage() {
        applyUiState { copy(isLoading = true) }
        // The two steps run with sequentially = true, and their results arrive as the pair (sso,
        // url). Example: for a URL ending in /wallet with token abc, the page becomes
        // /wallet?payment-widget=1&sso=abc; a null token leaves out sso.
        viewModelScope.launchAsyncSteps(interactor::getSsoToken, {
            // currentUrl keeps the URL without the added query parameters, for onUrlChanged.
            interactor.getWebUrl().also { currentUrl = it }
        }, onSuccess = { (sso, url) ->
            val urlBuilder = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("payment-widget", "1")
                .apply { sso?.let { appendQueryParameter("sso", it) } }
            val headers = buildMap {
                // The language is sent both as Accept-Language and as a lunetics_locale cookie.
                put("Accept-Language", lang)
                put("Cookie", "lunetics_locale=$lang")
            }
            applyUiState {
                copy(pageToLoad = WebWalletUiState.WebPage(url = urlBuilder.build().toString(), headers = headers))
            }
        }, sequentially = true)
    }

    /**
     * Called for both finished pages and load errors.
     */
    fun onPageFinished() {
        applyUiState { copy(isLoading = false) }
    }

    fun onUrlChanged(url: String?) {
        // Leave the wallet once it navigates back to its start page
        if (url == currentUrl.plus("/")) deepLinker.navigate("/home")
    }

}
