/*
 * Contract for lending one web view between contexts and watching it. release is honoured only for
 * the borrower the view was last given to, and the setters install callbacks for page, HTTP error
 * and custom-view events.
 */
package videoview.fullscreen

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import io.monolith.utils.videowebview.VideoEnabledWebView

/**
 * Abstraction over [FullscreenVideoHandler].
 */
interface FullscreenVideoHost {

    fun requestWebView(activity: Context, webViewCallback: (VideoEnabledWebView) -> Unit)
    fun release(webView: VideoEnabledWebView, borrower: Activity)

    val isCustomViewShowing: Boolean

    fun setOnBooleanChange(block: ((Boolean) -> Unit)?)
    fun setOnHttpError(block: (() -> Unit)?)
    fun setOnPageFinished(block: (() -> Unit)?)
    fun setOnPageStarted(block: (() -> Unit)?)

    fun attachToContainer(viewGroup: ViewGroup?, add: Boolean)
}
