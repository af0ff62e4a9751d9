/*
 * Declares the calls a presenter makes on a notification screen, each with a Moxy state strategy.
 * Each show and hide pair shares one tag under AddToEndSingleTagStrategy. The view state therefore
 * keeps only the last command per tag, so a re-attached view replays hideTitle alone, not
 * showTitle followed by hideTitle. dismiss runs once and is not replayed.
 */
package app.notification.ui

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

interface NotificationView : MvpView {

    @StateStrategyType(tag = "title", value = AddToEndSingleTagStrategy::class)
    fun showTitle(title: CharSequence)

    @StateStrategyType(tag = "title", value = AddToEndSingleTagStrategy::class)
    fun hideTitle()

    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun showContent(content: CharSequence)

    @StateStrategyType(tag = "content", value = AddToEndSingleTagStrategy::class)
    fun hideContent()

    @StateStrategyType(tag = "action", value = AddToEndSingleTagStrategy::class)
    fun showAction(actionTitle: CharSequence, actionLink: String)

    @StateStrategyType(tag = "action", value = AddToEndSingleTagStrategy::class)
    fun hideAction()

    @OneExecution
    fun dismiss()
}
