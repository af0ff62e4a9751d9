/*
 * Swaps the page binding between its progress indicator and its web view as loading starts and
 * finishes, so the spinner shows instead of a half-loaded page.
 */
package ui.walletvideo

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import io.monolith.feature.wallet.video.databinding.FragmentWalletVideoPageBinding

class VideoWebViewClient(private val binding: FragmentWalletVideoPageBinding) : WebViewClient() {
    override fun onPageFinished(webview: WebView, url: String?) {
        binding.progress.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        super.onPageFinished(webview, url)
    }

    override fun onPageStarted(webview: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(webview, url, favicon)
        binding.progress.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true tells WebView the request is handled, so links or redirects the page
        // triggers are not loaded in this view.
        return true
    }
}
