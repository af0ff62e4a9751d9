/*
 * Match widget view: loading and content toggles plus loadUrl, whose latest call AddToEndSingle
 * keeps for replay.
 */
package app.sport.matchwebview

import app.core.viewmodel.ContentView
import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface MatchWebViewView : MvpView, LoadingView, ContentView {
    @AddToEndSingle
    fun loadUrl(url: String)
}
