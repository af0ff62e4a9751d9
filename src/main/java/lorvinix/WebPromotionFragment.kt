/*
 * Shows a promotion page in a WebView and passes its events to a view model built from the "path"
 * argument. unbindUiState sets up the toolbar, back handling, WebView clients, cookies and
 * settings, and then asks the view model to load the page. renderState then turns each state into
 * progress and WebView visibility and a toolbar title, and loads a page only when the requested
 * page changes. Toolbar clicks, system back, URL changes, errors and link clicks are all passed to
 * the view model, which decides what happens.
 */
package lorvinix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import app.core.viewmodel.DrawerController
import io.monolith.feature.lorvinix.databinding.FragmentLorviNixBinding
import logging.Logger
import brarono.app.core.data.model.drawer.DrawerItemId
import app.coroutines.dispatchBackPressed
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.bootstrap.DrawableRes

class WebPromotionFragment :
    BaseUiStateFragment<FragmentLorviNixBinding, WebPromotionUiState, Any, WebPromotionViewModel>(),
    DrawerController {

    /**
     * requireArguments throws if the fragment has no arguments, so create it through newInstance,
     * which always sets "path".
     */
    override val viewModel: WebPromotionViewModel by viewModel {
        val path = requireArguments().getString("path")
        parametersOf(path)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLorviNixBinding
        get() = FragmentLorviNixBinding::inflate

    /**
     * Logs each non-null JavaScript console message with its source line number, then returns the
     * default result.
     */
    class ConsoleLogChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            consoleMessage?.let {
                Logger.log("consoleMessage: line: ${it.lineNumber()} message: ${it.message()}")
            }
            return super.onConsoleMessage(consoleMessage)
        }
    }

    /**
     * The drawer item is highlighted only when "from_drawer" was set to true.
     */
    override fun getSelectedDrawerItem(): DrawerItemId? =
        if (requireArguments().getBoolean("from_drawer", false)) {
            DrawerItemId.FREE_MONEY
        } else null

    override fun unbindUiState() {
        // When opened from the drawer, the drawer icon closes through viewModel.onClose. Otherwise
        // the back icon dispatches system back, which the callback below sends to
        // viewModel.onBack. In that case the toolbar stays hidden until showTitle makes it
        // visible.
        if (requireArguments().getBoolean("from_drawer", false)) {
            binding.toolbar.setNavigationIcon(DrawableRes.ic_drawer_navigation)
            binding.toolbar.setNavigationOnClickListener(::onDrawerNavigationClick)
        } else {
            binding.toolbar.setNavigationIcon(DrawableRes.ic_back)
            binding.toolbar.setNavigationOnClickListener(::onBackNavigationClick)
            binding.toolbar.isInvisible = true
        }
        // Tied to this fragment's view lifecycle, so the callback is removed when the view is
        // destroyed; every system back goes to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            viewModel.onBack()
        }
        binding.webView.webChromeClient = ConsoleLogChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            // Every history update, reloads included, reports the new URL to the view model.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                url?.let { viewModel.onUrlChanged(it) }
                super.doUpdateVisitedHistory(view, url, isReload)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.showError()
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                viewModel.showError()
            }

            // The view model decides for each URL; returning true stops the WebView from loading
            // it. A null request or URL falls through to the default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request?.url?.toString()?.let(viewModel::shouldOverrideUrl) == true) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        // All existing cookies are cleared first, so each setup starts with no cookies; cookies,
        // third-party ones included, are then accepted for this WebView.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Loading is requested last, so the first page loads with the clients, cookies and
        // settings above already in place.
        viewModel.loadWebPromotion()
    }

    override fun renderState(prevUiState: WebPromotionUiState?, uiState: WebPromotionUiState) {
        showProgress(uiState.showLoading)
        showWebView(uiState.showContent)
        uiState.title?.let { showTitle(it.resolve(requireContext()).toString()) }
        // Load only when a different page is requested
        if (prevUiState?.pageToLoad != uiState.pageToLoad) {
            // WebPage is a data class, so a new instance with the same URL and headers compares
            // equal and does not reload. A null pageToLoad leaves the current page as it is.
            uiState.pageToLoad?.let { loadUrl(it.url, it.headers) }
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the base class's teardown runs, while binding is still
        // reachable here.
        binding.webView.destroy()
        super.onDestroyView()
    }

    private fun showTitle(title: String) {
        binding.toolbar.isVisible = true
        binding.toolbar.title = title
    }

    private fun loadUrl(url: String, headers: Map<String, String>) {
        binding.webView.loadUrl(url, headers)
    }

    private fun showWebView(show: Boolean) {
        binding.webView.isVisible = show
    }

    private fun showProgress(show: Boolean) {
        binding.bpProgress.isVisible = show
    }

    private fun onDrawerNavigationClick(view: View) {
        viewModel.onClose()
    }

    private fun onBackNavigationClick(view: View) {
        dispatchBackPressed()
    }

    companion object {
        /**
         * The only place that sets the "path" and "from_drawer" arguments that the view model and
         * toolbar setup read.
         */
        fun newInstance(path: String, fromDrawer: Boolean): WebPromotionFragment {
            return WebPromotionFragment().apply {
                arguments = bundleOf("path" to path, "from_drawer" to fromDrawer)
            }
        }
    }
}
