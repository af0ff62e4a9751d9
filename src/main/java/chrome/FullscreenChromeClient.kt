package chrome

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * Shows a page's full-screen video in [container] in place of [webView]: the web view is hidden
 * while the video's view fills the container, and both come back when the page leaves full screen.
 * Each change is reported to the listener given to [setOnCustomViewToggled].
 */
class FullscreenChromeClient(
    private val webView: WebView?,
    private val container: ViewGroup,
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    private var onToggled: ((Boolean) -> Unit)? = null

    val isCustomViewShown: Boolean
        get() = customView != null

    fun setOnCustomViewToggled(listener: (Boolean) -> Unit) {
        onToggled = listener
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        webView?.visibility = View.INVISIBLE
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        container.visibility = View.VISIBLE
        onToggled?.invoke(true)
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        container.removeView(view)
        customView = null
        webView?.visibility = View.VISIBLE
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
        onToggled?.invoke(false)
    }
}
