/*
 * Shows the wallet web page in a WebView inside a fragment driven by WebWalletViewModel. When the
 * UI state is bound, cookies are reset and the WebView gets JavaScript, DOM storage and a client
 * that reports URL changes, finished pages and errors back to the view model. Only then is
 * loadWalletPage requested. renderState opens whatever page the view model publishes and shows or
 * hides the progress bar from isLoading. From onCreate to onDestroy the activity window uses pan
 * mode for the soft keyboard, and the previous mode is put back afterwards.
 */
package garlevik

import android.view.ViewGroup
import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.base.BaseUiStateFragment
import databinding.FragmentGarleVikBinding
import extensions.downloadDataUrl
import app.util.DownloadHelper
import helpers.InfoDialogHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebWalletFragment : BaseUiStateFragment<FragmentGarleVikBinding, WebWalletUiState, Any, WebWalletViewModel>() {
    /**
     * Soft input mode the activity had before onCreate, restored in onDestroy.
     */
    private var savedSoftInputMode = 0
    private val webLauncher = InfoDialogHelper(this)

    private val adjustMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

    override val viewModel: WebWalletViewModel by viewModel()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGarleVikBinding = FragmentGarleVikBinding::inflate

    /**
     * Settings and clients are set before loadWalletPage, so they are already in place when
     * renderState later loads the page.
     */
    override fun unbindUiState() {
        with(binding) {
            with(CookieManager.getInstance()) {
                // Existing cookies are cleared, then first- and third-party cookies are accepted
                // for this WebView.
                removeAllCookies(null)
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(webView, true)
            }

            with(webView) {
                webChromeClient = WebChromeClient()
                webViewClient = object : WebViewClient() {
                    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                        // Each reported URL goes to the view model, which compares it with the
                        // wallet start page.
                        url?.let { viewModel.onUrlChanged(it) }
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }

                    override fun onPageFinished(view: WebView?, url: String) {
                        super.onPageFinished(view, url)
                        viewModel.onPageFinished()
                    }

                    // Errors also end the loading state, so the progress bar does not stay visible
                    // after a failed load.
                    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError) {
                        super.onReceivedError(view, request, error)
                        viewModel.onPageFinished()
                    }
                }
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                // The download is wrapped in a lambda handed to webLauncher.show instead of being
                // started here.
                setDownloadListener { url, _, contentDisposition, mimetype, _ ->
                    webLauncher.show({
                        // http and https links go to DownloadHelper with a name guessed from URL,
                        // Content-Disposition and MIME type. Data URLs go to downloadDataUrl. Any
                        // other scheme matches no branch, so nothing is downloaded.
                        when {
                            URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url) -> {
                                DownloadHelper.downloadFile(
                                    requireContext(),
                                    url,
                                    URLUtil.guessFileName(url, contentDisposition, mimetype)
                                )
                            }
                            URLUtil.isDataUrl(url) -> {
                                requireContext().downloadDataUrl(url, mimetype)
                            }
                        }
                    })
                }
            }
        }

        viewModel.loadWalletPage()
    }

    override fun renderState(prevUiState: WebWalletUiState?, uiState: WebWalletUiState) {
        // The page reloads only when pageToLoad changes by data-class equality. A state where just
        // isLoading flips from true to false keeps the same WebPage and does not reload.
        if (prevUiState?.pageToLoad != uiState.pageToLoad) {
            uiState.pageToLoad?.let { loadPage(it.url, it.headers) }
        }
        setLoading(uiState.isLoading)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        savedSoftInputMode = activity.window.attributes.softInputMode
        activity.window.setSoftInputMode(adjustMode)
    }

    override fun onDestroy() {
        requireActivity().window.setSoftInputMode(savedSoftInputMode)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView runs.
        binding.webView.destroy()
        super.onDestroyView()
    }

    private fun loadPage(url: String, headers: Map<String, String>) {
        binding.webView.loadUrl(url, headers)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance() = WebWalletFragment()
    }

}
