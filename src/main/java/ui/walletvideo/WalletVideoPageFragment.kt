/*
 * Shows a video page in a WebView, taking the URL from the fragment arguments and passing it to
 * the presenter, which answers through loadUrl. onViewReady wires the fullscreen chrome client,
 * the page client, JavaScript, DOM storage, a back handler and the close button. While the chrome
 * client shows a custom view, window flags keep the screen on and hide the status bar, and closing
 * clears them again.
 */
package ui.walletvideo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import app.core.viewmodel.BaseBindingFragment
import io.monolith.feature.wallet.video.databinding.FragmentWalletVideoPageBinding
import io.monolith.feature.wallet.video.presentation.page.WalletVideoPagePresenter
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf
import chrome.FullscreenChromeClient

class WalletVideoPageFragment : BaseBindingFragment<FragmentWalletVideoPageBinding>(), WalletVideoView {
    override fun createBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean,
    ) -> FragmentWalletVideoPageBinding {
        return FragmentWalletVideoPageBinding::inflate
    }

    private val presenter by moxyPresenter {
        scope.get<WalletVideoPagePresenter>(WalletVideoPagePresenter::class, null) {
            // Reads the value newInstance stored under VIDEO_URL, and requireArguments throws if
            // the fragment was created without arguments.
            parametersOf(requireArguments().getString(VIDEO_URL))
        }
    }

    /**
     * Built with each view in onViewReady, since it holds that view's WebView and container.
     */
    private lateinit var chromeClient: FullscreenChromeClient

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewReady() {
        chromeClient = FullscreenChromeClient(binding.webView, binding.fullscreenContainer).apply {
            setOnCustomViewToggled { setFullscreen(it) }
        }
        // Back press closes the page unless the video is shown in fullscreen
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // While fullscreen, the press is consumed without closing the page. The callback is
            // bound to viewLifecycleOwner, so it goes away with the view.
            if (!chromeClient.isCustomViewShown) {
                presenter.close()
            }
        }
        binding.webView.webChromeClient = chromeClient
        binding.webView.webViewClient = VideoWebViewClient(binding)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.closeButton.setOnClickListener(::onCloseClick)
    }

    private fun setFullscreen(fullsceen: Boolean) {
        val window = requireActivity().window
        if (fullsceen) {
            // The attributes are assigned back because changing the flags alone does not make the
            // window apply them.
            window.attributes = window.attributes.apply {
                flags = flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            }
        } else {
            window.attributes = window.attributes.apply {
                // Masking with the inverted pair drops only these two bits, leaving any other
                // window flags as they were.
                flags = flags and (
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    ).inv()
            }
        }
    }

    private fun onCloseClick(view: View) {
        // Flags are cleared first so the activity window does not stay fullscreen or keep the
        // screen on after this page closes.
        setFullscreen(false)
        presenter.close()
    }

    companion object {
        private const val VIDEO_URL = "url"

        fun newInstance(url: String): WalletVideoPageFragment {
            return WalletVideoPageFragment().also {
                it.arguments = bundleOf(
                    VIDEO_URL to url,
                )
            }
        }
    }

    override fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }

    override fun onPause() {
        // Pausing the WebView along with the fragment stops its extra page processing while
        // hidden.
        binding.webView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
}
