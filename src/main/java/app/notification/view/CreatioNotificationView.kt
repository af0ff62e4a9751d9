/*
 * Moxy view contract in which each command by default keeps only its latest call for replay.
 */
package app.notification.view

import brarono.app.core.data.model.notification.CreatioNotificationItem
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

@AddToEndSingle
interface CreatioNotificationView : MvpView {

    fun showItems(data: List<CreatioNotificationItem>)

    /**
     * Runs once and is not replayed when a view reattaches.
     */
    @OneExecution
    fun dismiss()
}
