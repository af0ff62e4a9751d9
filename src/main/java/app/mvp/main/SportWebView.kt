/*
 * Moxy view for a sport web screen that adds loading and content states plus translation,
 * fullscreen line and URL commands.
 */
package app.mvp.main

import app.core.viewmodel.ContentView
import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle

interface SportWebView : MvpView, LoadingView, ContentView {

    @StateStrategyType(tag = "translation", value = AddToEndSingleTagStrategy::class)
    fun showTranslation(url: String)

    /**
     * Shares the fullscreen tag with hideFullscreen, so view state keeps only the latest of the
     * two for replay.
     */
    @StateStrategyType(tag = "fullscreen", value = AddToEndSingleTagStrategy::class)
    fun showFullscreenLine(lineId: Long?)

    @StateStrategyType(tag = "fullscreen", value = AddToEndSingleTagStrategy::class)
    fun hideFullscreen()

    @AddToEndSingle
    fun openUrl(url: String)

}
