/*
 * Shows a match widget page in a WebView whose URL comes from the fragment arguments under the key
 * "url". A Moxy presenter is built with that URL and receives page start and finish events from
 * the WebViewClient. The loading, content and loadUrl methods form the view interface that the
 * presenter drives. Touches on the WebView stop the parent from intercepting gestures, and pause,
 * resume and view destruction are forwarded to the WebView.
 */
package app.sport.matchwebview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import app.core.viewmodel.BaseBindingFragment
import io.monolith.feature.sport.match.databinding.FragmentMatchWidgetBinding
import io.monolith.feature.sport.match.presentation.header.webview_widget.MatchWebViewWidgetPresenter
import kotlin.reflect.full.createInstance
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class MatchWebViewFragment :
    BaseBindingFragment<FragmentMatchWidgetBinding>(),
    MatchWebViewView {
    /**
     * Built through Moxy from the Koin scope; requireArguments throws if no bundle was set, so the
     * fragment depends on the arguments that newInstance puts in place.
     */
    private val presenter: MatchWebViewWidgetPresenter by moxyPresenter {
        scope.get { parametersOf(requireArguments().getString("url")) }
    }

    override fun createBindingInflater() = FragmentMatchWidgetBinding::inflate

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewReady() {
        binding.webView.apply {
            // Clips the web content to the view's outline shape.
            clipToOutline = true
            settings.apply {
                javaScriptEnabled = true
            }

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    presenter.onPageFinished()
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    presenter.onPageStarted()
                    super.onPageStarted(view, url, favicon)
                }
            }
            // The listener returns whatever the WebView's own onTouchEvent returns, so taps and
            // scrolling still reach the page.
            setOnTouchListener { view, event -> binding.onWebViewTouch(view, event) }
        }
    }

    override fun onDestroyView() {
        // Called ahead of super.onDestroyView, while the binding is still read in this method.
        binding.webView.destroy()
        super.onDestroyView()
    }

    // keeps the parent from intercepting gestures while the web view is being touched
    @SuppressLint("ClickableViewAccessibility")
    private fun FragmentMatchWidgetBinding.onWebViewTouch(
        view: View,
        event: MotionEvent
    ): Boolean {
        when (event.action) {
            // DOWN starts a gesture, so the parent is told not to take it over; UP or CANCEL ends
            // it and hands interception back.
            ACTION_DOWN -> root.parent.requestDisallowInterceptTouchEvent(true)
            ACTION_UP, ACTION_CANCEL -> root.parent.requestDisallowInterceptTouchEvent(false)
            ACTION_POINTER_DOWN -> root.parent.requestDisallowInterceptTouchEvent(true)
            // Lifting one of several fingers keeps interception blocked while the
            // others stay down.
            ACTION_POINTER_UP -> root.parent.requestDisallowInterceptTouchEvent(true)
        }
        // Returning the WebView's result keeps the page's own touch handling in effect.
        return view.onTouchEvent(event)
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding.apply {
            super.onResume()
            webView.onResume()
            // Schedules a fresh measure and layout of the root once the WebView has resumed.
            root.requestLayout()
        }
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun hideContent() {
        binding.webView.visibility = View.GONE
    }

    override fun showContent() {
        binding.webView.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    companion object {
        fun newInstance(url: String): MatchWebViewFragment {
            // createInstance calls the no-argument constructor through reflection; the URL is
            // stored under the same "url" key that the presenter factory reads.
            val fragment = MatchWebViewFragment::class.createInstance()
            fragment.arguments = bundleOf("url" to url)
            return fragment
        }
    }
}
