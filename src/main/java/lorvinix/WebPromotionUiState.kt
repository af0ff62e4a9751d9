/*
 * Holds what the promotion screen renders: progress and content visibility, an optional title, and
 * the page to load with its request headers.
 */
package lorvinix

import app.core.empty.BaseUiState
import app.domain.text.WrappedString

data class WebPromotionUiState(
    val showLoading: Boolean = false,
    val showContent: Boolean = false,
    val title: WrappedString? = null,
    val pageToLoad: WebPage? = null,
) : BaseUiState() {

    data class WebPage(
        val url: String,
        val headers: Map<String, String>
    )
}
