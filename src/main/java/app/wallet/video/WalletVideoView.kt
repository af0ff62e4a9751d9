/*
 * Contract through which the presenter delivers video urls.
 */
package app.wallet.video

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface WalletVideoView : MvpView {

    /**
     * Only the latest list is kept and replayed on reattach.
     */
    @AddToEndSingle
    fun showVideoUrls(urls: List<String>)
}
