/*
 * Hosts a WebView that shows a web-based sports line described by a WebSportLaunch taken from the
 * fragment arguments. A Moxy presenter, built from the scope with that launch as its parameter,
 * receives WebView events (URL changes, page finished, errors, whether the page is scrolled to the
 * top) and button taps. It drives the screen back through the WebLineView methods: loading,
 * connection banner, URL loading and warning dialogs. Setup happens in onViewReady only when a
 * launch is present. The WebView follows the fragment's pause and resume, and it and its scroll
 * listener are torn down in onDestroyView.
 */
package app.sport.webline

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.bootstrap.DrawableRes
import app.core.viewmodel.BaseBindingFragment
import app.core.viewmodel.DrawerController
import app.util.state.LoadState
import io.monolith.feature.sport.webline.databinding.FragmentWebLineBinding
import io.monolith.feature.sport.webline.presentation.WebLinePresenter
import brarono.app.core.data.model.drawer.DrawerItemId
import brarono.app.core.data.model.sport.WebSportLaunch
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import sport.webline.warning.WebLineWarningDialog

class WebLineFragment :
    BaseBindingFragment<FragmentWebLineBinding>(),
    WebLineView,
    DrawerController {

    /**
     * The presenter is created once through moxyPresenter, and its launch parameter may be null
     * when the argument is missing.
     */
    private val presenter by moxyPresenter {
        scope.get<WebLinePresenter> { parametersOf(requireArguments().launchArg) }
    }

    /**
     * The listener is kept so onDestroyView can remove exactly this instance from the view tree
     * observer.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentWebLineBinding {
        return FragmentWebLineBinding::inflate
    }

    override fun showConnection(show: Boolean) {
        binding.csConnection.isVisible = show
    }

    override fun hideLoading() {
        binding.pbLoading.isVisible = false
    }

    override fun showLoading() {
        binding.pbLoading.isVisible = true
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady() {
        binding.apply {
            val launch = requireArguments().launchArg
            // Without a launch nothing is wired: the presenter's onViewReady is not called, no
            // client or settings are set, and no listeners are added.
            if (launch != null) {
                applyToolbar(launch)
                presenter.onViewReady()
                webView.webViewClient = object : WebViewClient() {
                    // This fires on each navigation that updates history, including reloads; null
                    // URLs are not forwarded.
                    override fun doUpdateVisitedHistory(view: WebView, url: String?, isReload: Boolean) {
                        url?.let(presenter::onUrlChanged)
                        super.doUpdateVisitedHistory(view, url, isReload)
                    }

                    override fun onPageFinished(view: WebView, url: String) {
                        presenter.onPageFinished()
                        super.onPageFinished(view, url)
                    }

                    override fun onReceivedError(
                        view: WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        // This overload also fires for failed subresources, not only the main
                        // page, and the presenter receives the failing request's Uri.
                        presenter.onPageError(request.url)
                        super.onReceivedError(view, request, error)
                    }
                }
                // The web page needs JavaScript and DOM storage, and the SetJavaScriptEnabled lint
                // warning is suppressed on the method.
                webView.settings.javaScriptEnabled = true
                webView.settings.domStorageEnabled = true
                actionButton.setOnClickListener(::onRefreshClick)
                // The observer fires for scrolls anywhere in the view tree, and each one
                // re-reports whether the WebView is at its top.
                val listener = ViewTreeObserver.OnScrollChangedListener { onScrollChanged(binding) }
                scrollChangedListener = listener
                webView.viewTreeObserver.addOnScrollChangedListener(listener)
            }
        }
    }

    /**
     * The fragment tag is the state's toString(), so each dialog is tagged by its LoadState.
     */
    override fun showDialog(type: LoadState) {
        WebLineWarningDialog.newInstance(type)
            .show(childFragmentManager, type.toString())
    }

    override fun onDestroyView() {
        // The listener is removed and destroy() is called before super.onDestroyView, while the
        // binding is still reachable.
        scrollChangedListener?.let(binding.webView.viewTreeObserver::removeOnScrollChangedListener)
        scrollChangedListener = null
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    /**
     * The highlighted drawer item is null when there is no launch or the launch has no drawer.
     */
    override fun getSelectedDrawerItem(): DrawerItemId? {
        return requireArguments().launchArg?.drawer?.drawerItemId
    }

    /**
     * The app bar appears only when the launch has a toolbar; in that case the container's bottom
     * padding is set to 0 and its start, top and end padding are kept.
     */
    private fun applyToolbar(launch: WebSportLaunch) = binding.run {
        appbar.isVisible = launch.toolbar != null
        launch.toolbar?.let {
            toolbar.setNavigationIcon(DrawableRes.ic_back)
            toolbar.setNavigationOnClickListener(::onNavigationClick)
            toolbar.setTitle(it.titleId)
            container.setPadding(container.paddingStart, container.paddingTop, container.paddingEnd, 0)
        }
    }

    private fun onNavigationClick(view: View) {
        presenter.onNavigationClick()
    }

    private fun onRefreshClick(view: View) {
        presenter.onRefreshClick()
    }

    private fun onScrollChanged(binding: FragmentWebLineBinding) {
        // The presenter gets true only at the very top, for example scrollY 0 gives true and
        // scrollY 15 gives false.
        presenter.onScrollChanged(binding.webView.scrollY == 0)
    }

    companion object {

        fun newInstance(launch: WebSportLaunch) = WebLineFragment().apply {
            // The key "launch" must match the one launchArg reads.
            arguments = bundleOf("launch" to launch)
        }
    }

}

/** Reads the launch settings stored under the "launch" argument. */
@Suppress("DEPRECATION")
private val Bundle.launchArg: WebSportLaunch?
    get() = if (Build.VERSION.SDK_INT < 33) {
        // Below API 33 the deprecated untyped getParcelable is used, hence the @Suppress; from 33
        // on the class-typed overload is used.
        getParcelable<WebSportLaunch>("launch")
    } else {
        getParcelable("launch", WebSportLaunch::class.java)
    }
