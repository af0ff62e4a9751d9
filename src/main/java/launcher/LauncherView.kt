/*
 * Lists the commands the launcher presenter sends to its view, with Moxy strategies deciding which
 * calls replay when a view reattaches; OneExecution commands such as the error dialog run once and
 * never replay.
 */
package launcher

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface LauncherView : MvpView {

    @AddToEndSingle
    fun setFullscreen(isFullscreen: Boolean)

    @AddToEndSingle
    fun setProgress(progress: Int)

    @AddToEndSingle
    fun showNoInternet()

    @AddToEndSingle
    fun showMessage(textId: Int)

    @OneExecution
    fun showErrorDialog()

    @AddToEndSingle
    fun showRegistration()

    /**
     * showSplash, hideSplash and showLoader share the "style" tag, so only the latest of the three
     * is kept.
     */
    @StateStrategyType(tag = "style", value = AddToEndSingleTagStrategy::class)
    fun showSplash()

    @StateStrategyType(tag = "style", value = AddToEndSingleTagStrategy::class)
    fun hideSplash()

    @StateStrategyType(tag = "style", value = AddToEndSingleTagStrategy::class)
    fun showLoader()

    @OneExecution
    fun setXmasTheme(isXmas: Boolean)

    @OneExecution
    fun showXmasEffect(isXmas: Boolean)
}
