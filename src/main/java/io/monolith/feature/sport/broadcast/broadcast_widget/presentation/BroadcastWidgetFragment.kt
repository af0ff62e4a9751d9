/*
 * Shows a sport broadcast in a web view obtained from an injected BroadcastController and acts as
 * the SportWebView for a Moxy BroadcastWidgetPresenter. When the view is ready, the controller's
 * page and fullscreen callbacks are routed to the presenter, and the obtained web view is added to
 * frameContainer. The presenter then calls back to toggle loading, content and fullscreen and to
 * load URLs. Fullscreen changes orientation and window flags and overlays an
 * OverBroadcastContainerFragment tagged "over_broadcast". The web view is handed back to the
 * controller in onDestroyView, so every web view call goes through a nullable reference.
 */
package io.monolith.feature.sport.broadcast.broadcast_widget.presentation

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import app.core.viewmodel.BaseBindingFragment
import broadcastcontrol.BroadcastController
import io.monolith.feature.sport.broadcast.broadcast_widget.databinding.FragmentBroadcastWidgetBinding
import io.monolith.utils.videowebview.VideoEnabledWebView
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import app.raldario.OverBroadcastContainerFragment
import app.mvp.main.SportWebView

class BroadcastWidgetFragment: BaseBindingFragment<FragmentBroadcastWidgetBinding>(), SportWebView {
    private val presenter by moxyPresenter {
        scope.get<BroadcastWidgetPresenter>()
    }
    private val broadcastController by inject<BroadcastController>()
    private var webView: VideoEnabledWebView? = null

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentBroadcastWidgetBinding =
        BroadcastBindingInflater

    override fun onViewReady() {
        // The callback is enabled and consumes every back press for the view's lifetime, so in
        // fullscreen back does nothing here.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!broadcastController.isFullscreen) presenter.onBackPressed()
        }
        // These assignments replace any callbacks the controller held before, pointing them at
        // this fragment's presenter.
        broadcastController.apply {
            onPageStarted = presenter::onPageStarted
            onPageFinished = presenter::onPageFinished
            onPageHttpError = presenter::onPageHttpError
            onFullscreenChanged = presenter::onFullscreenChanged
        }
        attachWebView()
    }

    override fun showLoading() {
        requireBinding().brandLoadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        requireBinding().brandLoadingView.visibility = View.GONE
    }

    override fun hideFullscreen() {
        val activity = requireActivity()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val params = activity.window.attributes
        // ANDing with the inverted mask clears only the fullscreen and keep-screen-on flags.
        // Reassigning the attributes applies the change to the window.
        params.flags = params.flags and (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON).inv()
        activity.window.attributes = params

        // The overlay is found by the tag used in showFullscreenLine, and nothing is removed if it
        // is not present.
        val fragment = activity.supportFragmentManager.findFragmentByTag("over_broadcast")

        if (fragment != null) {
            activity.supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    override fun showFullscreenLine(lineId: Long?) {
        val activity = requireActivity()
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val params = activity.window.attributes
        params.flags = params.flags or (WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        activity.window.attributes = params
        val fragment = OverBroadcastContainerFragment.newInstance(lineId)

        // The overlay is added to android.R.id.content, so it covers the whole activity rather
        // than only this fragment.
        activity.supportFragmentManager
            .beginTransaction()
            .add(android.R.id.content, fragment, "over_broadcast")
            .commit()
    }

    override fun showTranslation(url: String) {
        // The same URL resumes the current page instead of reloading it. A new URL loads, gets a
        // transparent background and clears the cache, including disk files. With no web view,
        // every call is skipped.
        val isSameUrl = webView?.url == url
        if (isSameUrl) webView?.onResume()
        else {
            webView?.loadUrl(url)
            webView?.setBackgroundColor(Color.TRANSPARENT)
            webView?.clearCache(true)
        }
    }

    override fun showContent() {
        webView?.visibility = View.VISIBLE
    }

    override fun hideContent() {
        webView?.visibility = View.GONE
    }

    override fun openUrl(url: String) {
        webView?.loadUrl(url)
    }

    override fun onPause() {
        requireBinding().apply {
            // In picture-in-picture the web view keeps playing, because it is not paused.
            if (!requireActivity().isInPictureInPictureMode) {
                webView?.onPause()
            }
        }
        super.onPause()
    }

    override fun onResume() {
        requireBinding().apply {
            super.onResume()
            webView?.onResume()
        }
    }

    override fun onDestroyView() {
        // The view is taken out of the container before the controller gets it back, and the
        // reference is cleared so later presenter calls do nothing.
        requireBinding().frameContainer.removeAllViews()
        webView?.let {
            broadcastController.detachWebView(it, requireActivity())
        }
        webView = null
        super.onDestroyView()
    }

    private fun attachWebView() {
        // The view may arrive after this call returns, and it is stored before being added so the
        // other methods can reach it.
        broadcastController.obtainWebView(requireContext()) { obtainedWebView ->
            webView = obtainedWebView
            requireBinding().frameContainer.addView(webView)
        }
    }

    companion object
}
