/*
 * Shows a promotion or tourney web page and routes its in-page navigation. loadWebPromotion
 * fetches the page address and an optional title from the interactor, picks the mode from that
 * address, and puts a page with auth, language and cookie headers into the UI state. After that,
 * onUrlChanged and shouldOverrideUrl map page addresses to app screens or deep links. uri and mode
 * are set only when the fetch succeeds, so the URL callbacks depend on loading having succeeded
 * first.
 */
package lorvinix

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.coroutines.launchRequest
import app.core.deeplink.DeepLinker
import domain.WebPromotionInteractor
import kotlinx.coroutines.runBlocking
import brarono.app.core.ui.navigation.LoginScreen
import brarono.app.core.ui.navigation.PromotionsScreen
import brarono.app.core.ui.navigation.RegistrationScreen
import brarono.app.core.ui.navigation.TourneysScreen
import app.mvvm.BaseViewModel
import app.navigation.Navigator
import app.core.resources.StringRes
import app.domain.text.WrappedString

class WebPromotionViewModel(
    private val interactor: WebPromotionInteractor,
    private val navigator: Navigator,
    private val deepLinker: DeepLinker,
    private val lang: String,
    private val path: String
) :
    BaseViewModel<WebPromotionUiState, Any>(WebPromotionUiState()) {

    /**
     * The address treated as the current page; handleUrlChange replaces it only in its final
     * deep-link branch.
     */
    private lateinit var uri: Uri
    private lateinit var mode: WebPromotionMode

    fun showError() {
        applyUiState { copy(showLoading = false, showContent = true) }
    }

    fun loadWebPromotion() {
        applyUiState { copy(showLoading = true, showContent = false) }
        viewModelScope.launchRequest(
            request = {
                interactor.getWebPromotion(path, lang)
            }, onSuccess = {
                uri = it.uri
                mode = WebPromotionMode.fromUri(uri)
                val title = it.title
                if (title != null) {
                    // A fetched title takes priority; otherwise the mode's string resource is
                    // used.
                    applyUiState { copy(title = WrappedString.Raw(title)) }
                } else {
                    applyUiState { copy(title = WrappedString.ResourceString(mode.titleResId)) }
                }
                loadPageWithHeaders(lang)
            },
            onError = {
                navigator.navigateTo(PromotionsScreen)
            }
        )
    }

    fun onBack() = navigator.back()

    fun onClose() = navigator.exit()

    fun onUrlChanged(url: String) {
        // Ignores a report of the page already shown, such as the initial load echoing uri itself.
        if (uri.toString() == url) return

        val newUri = Uri.parse(url)
        // A changed path goes to handleUrlChange; with the same path, a "login" query parameter is
        // checked before "registration".
        if (uri.path != newUri.path) {
            handleUrlChange(url, newUri)
        } else if (newUri.queryParameterNames.contains("login")) {
            navigator.navigateTo(LoginScreen)
        } else if (newUri.queryParameterNames.contains("registration")) {
            navigator.navigateTo(RegistrationScreen)
        }
    }

    fun shouldOverrideUrl(url: String): Boolean {
        // Both segments may sit anywhere in the path; such links open the app's refill deep link
        // instead of loading in the web view.
        if (Uri.parse(url).pathSegments.containsAll(listOf("profile", "refill"))) {
            deepLinker.openDeepLink("profile/refill", false)
            return true
        }
        // runBlocking holds the calling thread until the domain arrives, because the answer must
        // be returned as a plain Boolean.
        val domain = runBlocking { interactor.getDomain() }
        if (isDomainUrl(url, domain)) {
            return false
        }
        deepLinker.openDeepLink(url)
        return true
    }

    private fun isDomainUrl(url: String, domain: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        val trimmed = domain.trim()
        val domainHost = (Uri.parse(trimmed).host ?: trimmed.substringBefore('/')).substringBefore(':')
        if (domainHost.isEmpty()) return false
        // Matches exactly or as a subdomain, so "m.site.com" matches "site.com" but "badsite.com"
        // does not.
        return host.equals(domainHost, ignoreCase = true) ||
            host.endsWith(".$domainHost", ignoreCase = true)
    }

    private fun handleUrlChange(url: String, newUri: Uri) {
        val authority = uri.authority ?: return
        // Part of the url after the host, used as an in-app deep link
        val fixedUrl: String = url.substringAfter(authority)
        // The root path closes this screen and opens home.
        if (newUri.path.equals("/")) {
            navigator.back()
            deepLinker.openDeepLink("/home")
        } else if (newUri.pathSegments.contains("casino") && newUri.lastPathSegment?.toLongOrNull() != null
        ) {
            // Reached for a casino path ending in a number, such as "/casino/game/42".
            navigator.back()
            deepLinker.openDeepLink(fixedUrl)
        } else if (newUri.pathSegments.containsAll(listOf("play", "real"))) {
            // Playing for real resets the stack to the list matching how the page was opened.
            when (mode) {
                WebPromotionMode.TOURNEY -> navigator.newRootScreen(TourneysScreen)
                WebPromotionMode.PROMOTION -> navigator.newRootScreen(PromotionsScreen)
            }
        } else if (newUri.pathSegments.contains("referral")) {
            navigator.back()
            deepLinker.openDeepLink(fixedUrl)
        } else {
            deepLinker.openDeepLink(fixedUrl)
            // Only this branch keeps the screen open, so the new address becomes the reference for
            // later comparisons.
            uri = newUri
        }
    }

    private fun loadPageWithHeaders(lang: String) {
        // Language and user cookie key travel as two pairs in one Cookie header.
        val cookie = "lunetics_locale=$lang;User_cookie_key=${interactor.getUserCookieKey()}"
        val headers = mutableMapOf<String, String>()
            .also {
                it["Authorization"] = interactor.getAuthToken()
                it["Accept-Language"] = lang
                it["Cookie"] = cookie
            }.toMap()

        applyUiState { copy(pageToLoad = WebPromotionUiState.WebPage(url = uri.toString(), headers = headers)) }
    }

    private enum class WebPromotionMode(val titleResId: Int) {
        TOURNEY(StringRes.tourneysTitle),
        PROMOTION(StringRes.promotionsTitle);

        companion object ModeFactory {

            fun fromUri(uri: Uri): WebPromotionMode {
                // Any "tournaments" segment selects TOURNEY; every other address, including one
                // with no path, is PROMOTION.
                return if (uri.pathSegments.contains("tournaments")) TOURNEY else PROMOTION
            }
        }
    }
}
