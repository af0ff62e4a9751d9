/*
 * Moxy view contract for the sports screen; each annotation sets how a command is kept for views
 * that attach later. AddToEndSingle keeps the latest call per method, SingleState clears the queue
 * to this call, OneExecution runs once, and Skip is dropped when no view is attached.
 */
package sport.main.ui

import app.core.viewmodel.ErrorView
import app.core.viewmodel.FilterView
import app.core.viewmodel.SingleEventView
import app.core.viewmodel.ToggleableView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.SingleState
import moxy.viewstate.strategy.alias.Skip
import category.SportCategory

interface SportView :
    MvpView,
    FilterView,
    ErrorView,
    SingleEventView,
    ToggleableView {

    @AddToEndSingle
    fun setRefreshEnabled(enabled: Boolean)

    @AddToEndSingle
    fun onCategoryClick(category: SportCategory)

    @SingleState
    fun selectTab(position: Int)

    @OneExecution
    fun hideRefreshing()

    @OneExecution
    fun openCategory(category: SportCategory, live: Boolean, forceNew: Boolean)

    /**
     * A scroll is only meaningful on a live layout, so it is not queued for replay.
     */
    @Skip
    fun scrollToSelectedTab(animated: Boolean)

    @AddToEndSingle
    fun setCategories(categories: List<SportCategory>, live: Boolean)
}
