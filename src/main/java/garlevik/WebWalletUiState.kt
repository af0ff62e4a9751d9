/*
 * Screen state for the wallet: a loading flag, a dismiss flag and the page to open with its
 * request headers.
 */
package garlevik

import app.core.empty.BaseUiState

data class WebWalletUiState(
    val isLoading: Boolean = false,
    val dismiss: Boolean = false,
    val pageToLoad: WebPage? = null
) : BaseUiState() {
    data class WebPage(
        val url: String,
        val headers: Map<String, String>
    )
}
