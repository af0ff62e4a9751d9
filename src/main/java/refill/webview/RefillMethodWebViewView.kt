/*
 * Declares the commands the presenter sends to the web view screen, and the Moxy strategies set
 * which of them are replayed when the view reattaches.
 */
package refill.webview

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.Skip

interface RefillMethodWebViewView : MvpView {
    /**
     * postUrl and loadUrl share the tag "request", so only the latest request of either kind is
     * kept and replayed.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "request")
    fun postUrl(url: String, params: ByteArray)

    @Skip
    fun hideProgress()

    @StateStrategyType(AddToEndSingleTagStrategy::class, tag = "request")
    fun loadUrl(url: String, params: Map<String, String>?)
}
