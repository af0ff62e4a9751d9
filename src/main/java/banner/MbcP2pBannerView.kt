/*
 * Moxy contract for the banner: each AddToEndSingle command keeps only its latest call and replays
 * it to a reattached view, while dismiss runs once and is not replayed.
 */
package banner

import app.core.viewmodel.ContentView
import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

public interface MbcP2pBannerView : MvpView, LoadingView, ContentView {
    @AddToEndSingle public abstract fun showExpiration(expireAtMillis: Long)

    @OneExecution public abstract fun dismiss()

    @AddToEndSingle public abstract fun showPeersCount(peersCount: Int, titleTranslation: CharSequence?)
}
