package io.monolith.feature.sport.oneclick.presentation

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle

/**
 * The one-click bet sheet: whether one-click betting is on, and the stake buttons with the one in
 * use marked.
 */
interface OneClickView : MvpView {

    @AddToEndSingle
    fun setOneClickEnabled(enabled: Boolean)

    @AddToEndSingle
    fun showAmounts(amounts: List<Float>, selected: Float, currency: String)
}
