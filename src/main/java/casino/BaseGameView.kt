/*
 * Declares the screen contract the game presenter drives, on top of the loading, content and error
 * views. The Moxy strategy on each method decides replay: OneExecution calls such as dialogs,
 * notifications and the timer overlay run once and are not replayed to a re-attached view.
 * AddToEndSingle keeps only the latest call per method and replays it, restoring toolbar, URL and
 * bonus state.
 */
package casino

import app.core.viewmodel.ContentView
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import brarono.app.core.data.model.bonus.CasinoGameBonusProgress
import brarono.app.core.data.model.notification.NotificationData

interface BaseGameView : MvpView, LoadingView, ContentView, ErrorView {
    @OneExecution
    fun showMessage(message: CharSequence)
    @AddToEndSingle
    fun setToolbarTitle(title: String)
    @OneExecution
    fun showAuthDialog()
    @OneExecution
    fun showNotification(notificationData: NotificationData)
    @AddToEndSingle
    fun setFinanceButtonState(show: Boolean)
    @OneExecution
    fun showConvertDialog(currencyToConvert: String)
    @OneExecution
    fun hideNotification()
    @AddToEndSingle
    fun setContentVisible(show: Boolean)
    @OneExecution
    fun showExitDialog()
    @OneExecution
    fun showErrorDialog()
    /**
     * Because it is replayed, a recreated view loads the last game URL again.
     */
    @AddToEndSingle
    fun loadGameUrl(url: String, headerMap: Map<String, String>)
    @AddToEndSingle
    fun showStartPanel()
    @OneExecution
    fun showTimedOverlay(delaySeconds: Long)
    @AddToEndSingle
    fun showBonusProgress(gameBonusProgress: CasinoGameBonusProgress)
}
