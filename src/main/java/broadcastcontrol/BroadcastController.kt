package broadcastcontrol

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Bitmap
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import chrome.FullscreenChromeClient
import io.monolith.utils.videowebview.VideoEnabledWebView

/**
 * Keeps the one web view that plays a match broadcast, so the stream outlives the widget's view
 * (a rotation, the picture-in-picture window): the widget obtains it, and hands it back when its
 * view goes. Page events and full-screen video changes go to the callbacks the widget sets.
 */
class BroadcastController {

    var onPageStarted: (() -> Unit)? = null
    var onPageFinished: (() -> Unit)? = null
    var onPageHttpError: (() -> Unit)? = null
    var onFullscreenChanged: ((Boolean) -> Unit)? = null

    /** True while the page shows its video full screen. */
    var isFullscreen: Boolean = false
        private set

    private var webView: VideoEnabledWebView? = null

    /**
     * Hands the kept web view back when it is free, else makes a new one; its full-screen video is
     * shown over the activity's content.
     */
    fun obtainWebView(context: Context, onObtained: (VideoEnabledWebView) -> Unit) {
        val kept = webView?.takeIf { it.parent == null }?.also { reused ->
            (reused.context as? MutableContextWrapper)?.baseContext = context
        }
        val view = kept ?: VideoEnabledWebView(MutableContextWrapper(context)).also { created ->
            webView?.destroy()
            webView = created
            created.settings.javaScriptEnabled = true
            created.settings.domStorageEnabled = true
            created.settings.mediaPlaybackRequiresUserGesture = false
            created.webViewClient = PageClient()
        }
        (context as? Activity)?.findViewById<ViewGroup>(android.R.id.content)?.let { content ->
            view.webChromeClient = FullscreenChromeClient(view, content).apply {
                setOnCustomViewToggled { fullscreen ->
                    isFullscreen = fullscreen
                    onFullscreenChanged?.invoke(fullscreen)
                }
            }
        }
        onObtained(view)
    }

    /**
     * Takes the web view out of its layout. It is kept while the activity only changes its
     * configuration or plays in picture-in-picture; otherwise the stream stops and the view is let
     * go.
     */
    fun detachWebView(view: VideoEnabledWebView, activity: Activity) {
        (view.parent as? ViewGroup)?.removeView(view)
        if (activity.isChangingConfigurations || activity.isInPictureInPictureMode) return
        if (view === webView) webView = null
        isFullscreen = false
        view.stopLoading()
        view.destroy()
    }

    private inner class PageClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            onPageStarted?.invoke()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            onPageFinished?.invoke()
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
            // Only the page itself failing counts, not one of its resources.
            if (request?.isForMainFrame != false) onPageHttpError?.invoke()
        }
    }
}
