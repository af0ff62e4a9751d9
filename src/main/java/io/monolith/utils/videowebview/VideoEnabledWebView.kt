package io.monolith.utils.videowebview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view that plays broadcasts and videos; its full-screen video goes through
 * chrome.FullscreenChromeClient.
 */
open class VideoEnabledWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)
