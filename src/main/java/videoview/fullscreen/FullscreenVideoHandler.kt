/*
 * Owns one VideoEnabledWebView and lends it to one context at a time. requestWebView binds the
 * view to the caller through a MutableContextWrapper, or queues the request while the view is lent
 * out. release checks the borrower and the view, rebinds the wrapper to the application context
 * and serves any queued request. Page events, HTTP errors and custom-view toggles reach the caller
 * through settable callbacks, which FullscreenWebViewClient and the chrome client invoke.
 */
package videoview.fullscreen

import chrome.FullscreenChromeClient
import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.graphics.blue
import androidx.core.graphics.green
import androidx.core.graphics.red
import io.monolith.utils.videowebview.VideoEnabledWebView

@Suppress("DEPRECATION")
class FullscreenVideoHandler constructor(
    applicationContext: Context,
) : FullscreenVideoHost {

    /**
     * Holds at most one pending request; a later requestWebView made while the view is lent out
     * replaces the earlier one.
     */
    private var webViewCallback: ((VideoEnabledWebView) -> Unit)? = null

    /**
     * Context hash we expect to be returned by the client
     * in order to prevent multiple owners to obtain web view.
     */
    @Volatile
    private var expectedContextHash: Int = 0

    private val applicationContext: Context = applicationContext
    /**
     * The web view is built on this wrapper, so changing its base context moves the view between a
     * borrower and the application without recreating it.
     */
    private val contextWrapper = MutableContextWrapper(applicationContext)
    private var webView: VideoEnabledWebView? = VideoEnabledWebView(contextWrapper)
    private val chromeClient: FullscreenChromeClient
    private val webViewClientHolder: Lazy<WebViewClient> = lazy { FullscreenWebViewClient(this) }

    internal var onPageStarted: (() -> Unit)? = null
    override fun setOnPageStarted(block: (() -> Unit)?) {
        this.onPageStarted = block
    }

    internal var onPageFinished: (() -> Unit)? = null
    override fun setOnPageFinished(block: (() -> Unit)?) {
        this.onPageFinished = block
    }

    internal var onHttpError: (() -> Unit)? = null
    override fun setOnHttpError(block: (() -> Unit)?) {
        this.onHttpError = block
    }

    internal var onBooleanChange: ((Boolean) -> Unit)? = null
    override fun setOnBooleanChange(block: ((Boolean) -> Unit)?) {
        this.onBooleanChange = block
    }

    override val isCustomViewShowing: Boolean
        get() = chromeClient.isCustomViewShown

    // region View

    private val wrapper: FrameLayout = FrameLayout(contextWrapper).apply {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.MATCH_PARENT
        )
    }

    override fun attachToContainer(viewGroup: ViewGroup?, add: Boolean) {
        when (add) {
            true -> viewGroup?.addView(wrapper)
            else -> viewGroup?.removeView(wrapper)
        }
    }

    // endregion

    init {
        // Custom-view toggles from the chrome client go to whichever onBooleanChange callback is
        // set when they fire.
        chromeClient = FullscreenChromeClient(webView, wrapper).apply {
            setOnCustomViewToggled {
                onBooleanChange?.invoke(it)
            }
        }
        webView?.apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.MATCH_PARENT
            )
            with(settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                pluginState = WebSettings.PluginState.ON_DEMAND
                loadsImagesAutomatically = true
                allowFileAccess = true
                mediaPlaybackRequiresUserGesture = false
            }

            clearCache(false)

            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            val cookieManager = CookieManager.getInstance()
            // Each handler construction wipes all stored cookies, then accepts both first-party
            // and third-party cookies for this view.
            cookieManager.removeAllCookie()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(this, true)

            // An alpha of 1 out of 255 makes the background almost fully transparent black.
            setBackgroundColor(
                Color.argb(
                    1,
                    Color.BLACK.red,
                    Color.BLACK.green,
                    Color.BLACK.blue
                )
            )

            webViewClient = createWebViewClient()
            webChromeClient = chromeClient
        }
    }

    override fun requestWebView(activity: Context, webViewCallback: (VideoEnabledWebView) -> Unit) {
        // While the web view is lent out, hand it over as soon as it is released.
        webView?.bindContext(activity)?.let(webViewCallback)
            ?: run {
                // The stored callback clears itself after one delivery, so a later release does
                // not hand the view out again.
                this.webViewCallback = {
                    webViewCallback(it.bindContext(activity))
                    this.webViewCallback = null
                }
            }
    }

    override fun release(webView: VideoEnabledWebView, borrower: Activity) {
        // A release from any context other than the current borrower is ignored without error.
        if (borrower.hashCode() != expectedContextHash) return
        // The wrapper is rebound before the identity check, so even a mismatched view is moved
        // onto the application context before the exception.
        contextWrapper.baseContext = applicationContext
        // initialContextHash holds the hash of the web view created at construction, not the hash
        // of a context.
        if (webView.hashCode() != initialContextHash) {
            throw IllegalStateException("A different web view is released other than what we have given out.")
        }
        this.webView = webView
        expectedContextHash = 0
        // Serving a queued request here lends the view straight out again, which clears webView
        // and sets a new expected hash.
        webViewCallback?.invoke(webView)
    }

    // region Helpers

    private val initialContextHash: Int = webView.hashCode()

    private fun createWebViewClient(): WebViewClient {
        return webViewClientHolder.value
    }

    /**
     * Marks the view as lent: the wrapper now resolves to the borrower, release accepts only that
     * borrower's hash, and the handler no longer holds the view.
     */
    private fun VideoEnabledWebView.bindContext(context: Context): VideoEnabledWebView {
        contextWrapper.baseContext = context
        expectedContextHash = context.hashCode()
        webView = null
        return this
    }

    // endregion

}
