/*
 * Shows a web page in a WebView for the IP telephone screen and connects it to
 * IpTelephoneViewModel. The view model's state supplies the page and its headers, and renderState
 * loads that page and toggles the loading view. The WebView callbacks report URLs, page completion
 * and errors back to the view model. Signals from the view model open confirmation dialogs that
 * either reload or go back. Microphone requests from the page are kept in a shared field, checked
 * against the RECORD_AUDIO runtime permission, then granted or denied.
 */
package miriTix

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import app.base.BaseUiStateFragment
import dialogs.AuthDialog
import app.bootstrap.DrawableRes
import app.coroutines.dispatchBackPressed
import webpage.binding.WebPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.core.resources.StringRes

internal class IpTelephoneFragment :
    BaseUiStateFragment<WebPageBinding, IpTelephoneUiState, IpTelephoneUiSignal, IpTelephoneViewModel>() {

    /**
     * The language argument set by newInstance goes to the view model's constructor through Koin
     * parameters; requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: IpTelephoneViewModel by viewModel {
        parametersOf(requireArguments().getString("language"))
    }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> WebPageBinding
        get() = WebPageBinding::inflate

    /**
     * Sets up the screen once the view exists: back handling, the toolbar icon and the WebView
     * clients and settings.
     */
    override fun unbindUiState() {
        with(binding) {
            // Registered against this fragment's view lifecycle, so back presses go to navigateBack
            // only while the fragment's view is started.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.navigateBack()
            }
            toolbar.setNavigationIcon(DrawableRes.navigationBack)
            toolbar.setNavigationOnClickListener { dispatchBackPressed() }
            setupWebView()
        }
    }

    /**
     * Each signal opens a dialog: the unknown-error signal opens the one titled with the telephone
     * resource, and the no-network signal opens the plain one; both offer reload or leave.
     */
    override fun handleSignal(uiSignal: IpTelephoneUiSignal) {
        when (uiSignal) {
            ShowUnknownErrorDialog -> startTelephonyCall()
            ShowNoNetworkConnectionDialog -> initTelephony()
        }
    }

    override fun onDestroyView() {
        // The WebView is destroyed together with the fragment's view, before the base class
        // handles the view teardown.
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        // 101 must match the code passed from onPermissionRequest, and other codes are ignored.
        // Only the first result is checked, since a single permission is requested. On grant the
        // page receives every resource it asked for, not only audio.
        if (requestCode == 101) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
            } else {
                pendingPermissionRequest?.deny()
            }
        }
    }

    override fun renderState(prevUiState: IpTelephoneUiState?, uiState: IpTelephoneUiState) {
        // Loads only when pageToLoad changes to a non-null value, so a WebPage equal by value
        // (same url and headers) to the previous one does not load again. The loading view always
        // follows isLoading.
        if (prevUiState?.pageToLoad != uiState.pageToLoad && uiState.pageToLoad != null) {
            loadPage(uiState.pageToLoad.url, uiState.pageToLoad.headers)
        }
        setLoadingVisible(uiState.isLoading)
    }

    /**
     * Both buttons hand control back to the view model: positive reloads the page and negative
     * navigates back.
     */
    private fun initTelephony() {
        val dialog = AuthDialog.newInstance().apply {
            setListener(object : AuthDialog.ConfirmationListener {
                override fun onPositive() {
                    viewModel.reload()
                }

                override fun onNegative() {
                    viewModel.navigateBack()
                }
            })
        }
        dialog.showIn(activity = requireActivity())
    }

    /**
     * Offers the same choices as initTelephony, with the telephone title resource set on the
     * dialog.
     */
    private fun startTelephonyCall() {
        val dialog = AuthDialog.newInstance().apply {
            setThemeResId(StringRes.telephoneTitle)
            setListener(object : AuthDialog.ConfirmationListener {
                override fun onPositive() {
                    viewModel.reload()
                }

                override fun onNegative() {
                    viewModel.navigateBack()
                }
            })
        }
        dialog.showIn(activity = requireActivity())
    }

    private fun requestPermission(permission: String, requestCode: Int) {
        val permissionCheck = ContextCompat.checkSelfPermission(
            requireActivity().applicationContext,
            permission,
        )
        // When the permission is already held, no system prompt appears and the stored web request
        // is granted at once; otherwise the answer arrives in onRequestPermissionsResult.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Request permission
            requestPermissions(arrayOf(permission), requestCode)
        } else {
            // Permission already granted, proceed
            pendingPermissionRequest?.grant(pendingPermissionRequest?.resources)
        }
    }

    private fun setupWebView() {
        with(binding) {
            webView.webViewClient = object : WebViewClient() {
                override fun shouldInterceptRequest(
                    view: WebView,
                    request: WebResourceRequest?,
                ): WebResourceResponse? {
                    // shouldInterceptRequest runs off the main thread, so each request URL is
                    // posted to the view's thread before it reaches the view model. Returning the
                    // super result leaves the request unchanged.
                    request?.url?.let { url ->
                        view.post { viewModel.handleUrl(url.toString()) }
                    }
                    return super.shouldInterceptRequest(view, request)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    // Page starts report their URL directly, because this callback runs on the
                    // main thread.
                    viewModel.handleUrl(url)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    // Ends the loading state, as onReceivedError does.
                    viewModel.onPageFinished()
                    super.onPageFinished(view, url)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError,
                ) {
                    // This overload fires for failed subresources too, so any failed request hides
                    // the loading view.
                    viewModel.onReceivedError()
                    super.onReceivedError(view, request, error)
                }
            }
            webView.webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    // The request is held in the companion object, so all instances of this
                    // fragment share it and each new request replaces it.
                    pendingPermissionRequest = request // Store the request for later use

                    for (resource in request.resources) {
                        // Only audio capture starts a permission check; a request without audio is
                        // neither granted nor denied here.
                        when (resource) {
                            PermissionRequest.RESOURCE_AUDIO_CAPTURE -> {
                                requestPermission(
                                    Manifest.permission.RECORD_AUDIO,
                                    101,
                                ) // Request audio permission
                            }
                        }
                    }
                }
            }
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
        }
    }

    private fun loadPage(url: String, headers: Map<String, String>) {
        // Every load starts from an emptied cookie store, and the removal is not awaited because
        // no callback is passed. Cookies, including third-party ones for this WebView, are
        // accepted before the URL is requested with the state's headers.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.setAcceptCookie(true)
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        binding.webView.loadUrl(url, headers)
    }

    private fun setLoadingVisible(isLoading: Boolean) {
        binding.loadingView.isVisible = isLoading
    }

    companion object {
        private var pendingPermissionRequest: PermissionRequest? = null

        /**
         * Stores lang under the key that the viewModel delegate reads.
         */
        fun newInstance(lang: String): IpTelephoneFragment {
            return IpTelephoneFragment().apply {
                arguments = bundleOf(
                    "language" to lang,
                )
            }
        }
    }
}
