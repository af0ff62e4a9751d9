/*
 * Runs a refill payment inside a web view. On first attach it subscribes to redirects and then
 * loads the page described by info, either as a plain URL or as a GET or POST form. Redirected
 * URLs are scanned for a status marker that decides whether to record a successful refill, close
 * the web view or exit navigation. On destroy the interactor is told the web view closed.
 */
package io.monolith.feature.wallet.refill.presentation.webview

import java.net.URLEncoder
import brarono.app.core.data.model.wallet.refill.RedirectInfo
import brarono.app.core.data.model.wallet.refill.RefillMethodWebViewInfo
import brarono.app.core.data.model.wallet.refill.SubmitFormInfo
import brarono.app.core.ui.navigation.RefillScreen
import brarono.app.core.ui.presentation.BasePresenter
import app.navigation.Navigator
import redirects.WebUrlRedirectsHandler
import interactor2.RefillInteractor
import refill.webview.RefillMethodWebViewView

class RefillMethodWebViewPresenter(
    private val interactor: RefillInteractor,
    private val webUrlRedirectsHandler: WebUrlRedirectsHandler,
    private val navigator: Navigator,
    private val info: RefillMethodWebViewInfo
) : BasePresenter<RefillMethodWebViewView>() {

    companion object

    private fun loadContent() {
        when (info) {
            is RedirectInfo -> viewState.loadUrl(info.url, emptyMap())
            is SubmitFormInfo -> {
                // Methods other than POST and GET load nothing.
                when (info.method) {
                    "POST" -> {
                        val builder = StringBuilder()
                        val params = info.params
                        // With null params the form is posted with an empty body.
                        if (params != null) {
                            // Pairs are joined as key=value separated by &, with only the values
                            // URL-encoded. For example, a map a="x y", b="1" gives a=x+y&b=1.
                            params.entries.forEachIndexed { i, it ->
                                val key = it.key
                                val value = it.value
                                if (i > 0) builder.append("&")
                                try {
                                    // If encoding throws, that pair is left out, but the &
                                    // appended before it stays.
                                    builder.append("$key=" + URLEncoder.encode(value, "UTF-8"))
                                } catch (ignored: Exception) {
                                }
                            }
                        }
                        viewState.postUrl(info.url, builder.toString().toByteArray())
                    }
                    "GET" -> viewState.loadUrl(info.url, info.params)
                }
            }
            else -> {}
        }
    }

    private fun closeWebView() {
        viewState.hideProgress()
        navigator.backTo(RefillScreen)
    }

    private fun finishRefill() {
        interactor.onRefillSuccess(info.methodName, info.currency, info.amount)
        navigator.backTo(RefillScreen)
    }

    // Reacts to the payment status carried by the redirected URLs
    private fun observeRedirects() {
        webUrlRedirectsHandler.subscribeOnRedirects { urls ->
            urls.forEach { url ->
                when {
                    url.contains("status=success") -> finishRefill()
                    url.contains("status=failure") -> closeWebView()
                    url.contains("status=created") -> { navigator.exit() }
                }
            }
        }
    }

    override fun onDestroy() {
        interactor.onWebViewClosed()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        // Subscribing before loading means redirects caused by the initial load are already
        // observed.
        observeRedirects()
        loadContent()
    }

    fun handleUrl(url: String?) {
        webUrlRedirectsHandler.handleUrl(url)
    }
}
