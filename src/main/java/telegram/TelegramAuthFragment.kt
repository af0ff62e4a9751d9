/*
 * Runs a sign-in page in a web view, with TelegramViewModel in charge: renderState loads the
 * state's url and keeps its token prefix, while the web client reports navigations and finished
 * pages back to the view model, which answers with new state. The result key given to newInstance
 * reaches the view model as its parameter.
 */
package telegram

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.base.BaseUiStateDialogFragment
import io.monolith.feature.auth.steam.databinding.FragmentSteamBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Telegram sign-in in a web page: every url it passes goes to the redirects handler, and the page
 * on the site's own domain hands its jwt cookie back as the result.
 */
class TelegramAuthFragment :
    BaseUiStateDialogFragment<FragmentSteamBinding, TelegramUiState, Any, TelegramViewModel>() {
    companion object {
        private const val RESULT_KEY = "telegram_result_key"

        fun newInstance(resultKey: String): TelegramAuthFragment {
            return TelegramAuthFragment().apply {
                arguments = bundleOf(RESULT_KEY to resultKey)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSteamBinding
        get() = FragmentSteamBinding::inflate

    override val viewModel: TelegramViewModel by viewModel {
        // requireArguments throws if the fragment was not made through newInstance.
        parametersOf(requireArguments().getString(RESULT_KEY))
    }

    private var urlParseToken: String? = null

    override fun unbindUiState() = with(binding) {
        webView.webChromeClient = WebChromeClient()
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                viewModel.handleUrl(request.url.toString())
                // Returning false lets the web view load the url itself; the view model only
                // observes it.
                return false
            }

            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                // Runs on every finished page, before the token check, whether or not that page
                // carries the cookie.
                viewModel.resetState()
                val token = urlParseToken ?: return
                // Until renderState has stored a token, no page's cookies are read; after that,
                // only urls starting with it are.
                if (!url.startsWith(token)) return
                val cookies = CookieManager.getInstance().getCookie(url) ?: return
                if (cookies.contains("jwt")) viewModel.extractJwt(cookies)
            }
        }
    }

    override fun renderState(prevUiState: TelegramUiState?, uiState: TelegramUiState) = with(uiState) {
        if (dismiss) {
            dismiss()
        }
        this@TelegramAuthFragment.urlParseToken = urlParseToken
        // Loads only when the url differs from the previous state, so re-renders with the same url
        // do not reload the page; a null url loads nothing.
        if (prevUiState?.url != url) {
            url?.let(binding.webView::loadUrl)
        }
        binding.loadingView.isVisible = isLoading
    }

    override fun onDestroyView() {
        // The web view is destroyed while the binding is still reachable, before the base class
        // tears the view down.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
