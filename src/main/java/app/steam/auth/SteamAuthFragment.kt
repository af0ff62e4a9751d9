/*
 * Dialog that runs Steam sign-in in a WebView. Its view model gets the result key from the
 * fragment arguments, and each finished page load is reported to it. Rendered state loads new
 * URLs, shows the loading view and dismisses the dialog.
 */
package app.steam.auth

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.base.BaseUiStateDialogFragment
import io.monolith.feature.auth.steam.databinding.FragmentSteamBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SteamAuthFragment :
    BaseUiStateDialogFragment<FragmentSteamBinding, SteamUiState, Any, SteamAuthViewModel>() {
    companion object {
        /**
         * The key is stored in arguments under steam_result_code, which the viewModel delegate
         * reads back as the view model's resultKey.
         */
        fun newInstance(resultKey: String): SteamAuthFragment {
            return SteamAuthFragment().apply {
                arguments = bundleOf("steam_result_code" to resultKey)
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSteamBinding
        get() = FragmentSteamBinding::inflate

    override val viewModel: SteamAuthViewModel by viewModel {
        parametersOf(requireArguments().getString("steam_result_code"))
    }

    /**
     * Sets up the WebView with JavaScript and DOM storage, and forwards each finished page URL to
     * onUrlChanged.
     */
    override fun unbindUiState() = with(binding) {
        webView.webChromeClient = WebChromeClient()
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true

        }
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                super.onPageFinished(view, url)
                viewModel.onUrlChanged(url)
            }

        }
    }

    override fun renderState(prevUiState: SteamUiState?, uiState: SteamUiState) = with(uiState) {
        if (dismiss) {
            dismiss()
        }
        // Loads only when the URL has changed, so repeat renders don't reload the page; on the
        // first render prevUiState is null, so any URL that is set loads.
        if (prevUiState?.url != uiState.url) {
            uiState.url?.let(::loadUrl)
        }
        setLoading(isLoading)

    }


    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }

    private fun setLoading(isLoading: Boolean) = with(binding) {
        loadingView.isVisible = isLoading

    }


    private fun loadUrl(url: String) {
        binding.webView.loadUrl(url)
    }
}
