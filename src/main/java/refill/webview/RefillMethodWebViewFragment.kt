/*
 * Shows a fullscreen dialog with a WebView whose page the presenter opens through loadUrl or
 * postUrl. The presenter is built from the "info" parcelable that newInstance puts in the
 * arguments. onViewReady sets up the WebView before any page loads. It reports every page start
 * and every requested resource URL to presenter.handleUrl, sends non-network links to other apps,
 * and routes page file inputs through the system content picker. The pending file callback sits in
 * a field from onShowFileChooser until the picker result arrives.
 */
package refill.webview

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.viewmodel.BaseBindingDialogFragment
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import databinding.DialogRefillWebBinding
import io.monolith.feature.wallet.refill.presentation.webview.RefillMethodWebViewPresenter
import logging.Logger
import brarono.app.core.data.model.wallet.refill.RefillMethodWebViewInfo
import moxy.ktx.moxyPresenter
import org.koin.core.parameter.parametersOf

class RefillMethodWebViewFragment : BaseBindingDialogFragment<DialogRefillWebBinding>(), RefillMethodWebViewView {

    /**
     * Holds the WebView callback from the latest file chooser request until the picker returns,
     * then is cleared so each callback is answered once.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val filePicker = registerForActivityResult(GetContent()) { onFilePickerResult(it) }

    /**
     * requireArguments throws if the fragment was created without arguments, so instances should
     * come from newInstance.
     */
    private val presenter: RefillMethodWebViewPresenter by moxyPresenter {
        scope.get<RefillMethodWebViewPresenter> {
            parametersOf(requireArguments().getParcelable<RefillMethodWebViewInfo>("info"))
        }
    }

    private fun onFilePickerResult(uri: Uri?) {
        Logger.debug("file picker result: $uri")
        // A cancelled pick yields null, which is passed on so the page's file input resets and can
        // open the chooser again.
        filePathCallback?.onReceiveValue(if (uri != null) arrayOf(uri) else null)
        filePathCallback = null
    }

    override fun createBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogRefillWebBinding {
        return DialogRefillWebBinding::inflate
    }

    override fun onViewReady() {
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                this@RefillMethodWebViewFragment.filePathCallback = filePathCallback
                Logger.debug("file chooser accept types: ${fileChooserParams.acceptTypes.toList()}")
                // The picker contract takes a single type, so one declared type is passed as is and
                // none or several fall back to any type.
                val mimeTypes = fileChooserParams.acceptTypes.filter { it.isNotBlank() }.singleOrNull() ?: "*/*"
                Logger.debug("file chooser input: $mimeTypes")
                filePicker.launch(mimeTypes)
                // Returning true tells WebView the chooser is handled here and the stored callback
                // will be answered.
                return true
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                presenter.handleUrl(url)
                super.onPageStarted(view, url, favicon)
            }

            // This callback runs off the main thread, so handleUrl is posted to the view's thread.
            // Returning super's result leaves the request to load normally.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest?): WebResourceResponse? {
                if (request?.url != null) {
                    view.post {
                        presenter.handleUrl(request.url.toString())
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // http and https links stay inside the WebView by returning false.
                if (URLUtil.isNetworkUrl(request.url.toString())) {
                    return false
                }
                // Non-network schemes are handed over to an external app
                try {
                    Intent(Intent.ACTION_VIEW, request.url).let(::startActivity)
                } catch (e: Exception) {
                    Logger.error(e.localizedMessage)
                }
                return true
            }
        }
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
    }

    override fun loadUrl(url: String, params: Map<String, String>?) {
        // params are extra HTTP request headers, so a null or empty map uses the plain overload.
        if (params.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        } else {
            binding.webView.loadUrl(url, params)
        }
    }

    override fun postUrl(url: String, params: ByteArray) {
        // params is the already encoded form body sent as the POST payload.
        binding.webView.postUrl(url, params)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set here before super.onCreateDialog so the translucent fullscreen theme
        // applies to the dialog.
        setStyle(
            androidx.fragment.app.DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        return dialog
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Stores the info under "info", the same key the presenter factory reads.
         */
        fun newInstance(info: RefillMethodWebViewInfo): RefillMethodWebViewFragment {
            val fragment = RefillMethodWebViewFragment()
            val args = Bundle()
            args.putParcelable("info", info)
            fragment.arguments = args
            return fragment
        }
    }
}
