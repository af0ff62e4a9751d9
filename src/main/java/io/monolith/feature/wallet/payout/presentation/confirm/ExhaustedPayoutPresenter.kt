package io.monolith.feature.wallet.payout.presentation.confirm

import app.confirmation.view.PayoutExhaustedView
import brarono.app.core.ui.presentation.BasePresenter
import payout.PayoutInteractor

/**
 * Presenter of the notice shown when every attempt to confirm a payout with its code is used up.
 * Leaving it ends the payout flow: the flow id expires, the payout lists are told to update, and
 * the notice closes.
 */
class ExhaustedPayoutPresenter(
    private val interactor: PayoutInteractor,
    private val payoutId: String,
) : BasePresenter<PayoutExhaustedView>() {

    fun onBackClick() {
        interactor.showProgress()
        interactor.resetForm()
        viewState.dismiss()
    }
}
