/*
 * Screen state: whether the loading view shows, and which page to load with which headers.
 */
package miriTix

import app.core.empty.BaseUiState

data class IpTelephoneUiState(
    val isLoading: Boolean = false,
    val pageToLoad: WebPage? = null,
) : BaseUiState() {
    data class WebPage(val url: String, val headers: Map<String, String>)
}
