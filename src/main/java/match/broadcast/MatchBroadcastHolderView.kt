/*
 * Holds only the latest attach flag, which is replayed when the view reattaches.
 */
package match.broadcast

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface MatchBroadcastHolderView : MvpView {
    @AddToEndSingle
    fun setBroadcastVisible(attach: Boolean)
}
