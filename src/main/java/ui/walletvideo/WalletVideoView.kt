/*
 * Lets the presenter ask the screen to load a URL, and only the latest request is kept for replay.
 */
package ui.walletvideo

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface WalletVideoView : MvpView {
    @AddToEndSingle
    fun loadUrl(url: String)
}
