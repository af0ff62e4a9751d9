/*
 * Forwards page start, page finish and HTTP error events to the handler's current callbacks, and
 * does nothing when a callback is unset.
 */
package videoview.fullscreen

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class FullscreenWebViewClient(private val handler: FullscreenVideoHandler) : WebViewClient() {

    override fun onPageStarted(webview: WebView, url: String?, favicon: Bitmap?) {
        handler.onPageStarted?.invoke()
    }

    override fun onPageFinished(webview: WebView, url: String?) {
        handler.onPageFinished?.invoke()
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
        handler.onHttpError?.invoke()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Returning true cancels link navigations requested by the page, so they never load in
        // this view.
        return true
    }

}
