package io.monolith.feature.packets.presentation.promo

import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

/**
 * The promo code sheet of the packets screen: opened or closed, the invalid code notice, the
 * apply button's state and the loading of a check or an activation.
 */
interface PromoCodeInputView : MvpView, LoadingView {

    @Skip
    fun collapseBottomSheet()

    @Skip
    fun expandBottomSheet()

    @OneExecution
    fun showInvalidPromo()

    @OneExecution
    fun hideInvalidPromo()

    @AddToEndSingle
    fun enableApplyButton(enabled: Boolean)
}
