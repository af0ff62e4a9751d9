/*
 * Drives the payout preview screen. It shows the method with its initial amount, quick tips and
 * fee info, and checks amount changes against the available balance. It copies typed amounts into
 * any shared P2P info. When asked to continue, it builds PayoutFieldsData from the preview and
 * pushes the fields screen.
 */
package io.monolith.feature.wallet.payout.presentation.method_preview

import app.analytics3.PayoutConfirmationView as PayoutEventHandler
import io.monolith.feature.wallet.common.presentation.method_preview.BaseWalletMethodPreviewPresenter
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper
import brarono.app.core.data.model.wallet.PayoutPreviewData
import brarono.app.core.ui.navigation.PayoutMethodFieldsScreen
import app.navigation.Navigator
import wallet.view.WalletRefillView
import app.wallet.util.amountField
import app.wallet.util.feeInfo

class PayoutMethodPreviewPresenter(
    navigator: Navigator,
    private val mixpanelEventHandler: PayoutEventHandler,
    private val payoutP2pInfoWrapper: PayoutP2pInfoWrapper,
    override val previewData: PayoutPreviewData,
) : BaseWalletMethodPreviewPresenter<WalletRefillView>(navigator, previewData) {

    override fun changeAmount(amount: Double) {
        // Only amounts above the balance are rejected. With a balance of 100, an amount of 150
        // shows the error and locks input, while exactly 100 is passed to the base.
        if (amount > previewData.balanceAsDouble) {
            viewState.showValidationError()
            viewState.disableAmountInput()
        } else {
            super.changeAmount(amount)
        }
    }

    override fun inputAmount(amount: Double) {
        // Skipped when no P2P info is set. The base implementation is not called, so only the
        // shared info and the event handler see the value.
        payoutP2pInfoWrapper.value?.amount = amount
        mixpanelEventHandler.hideRefreshing()
    }

    override fun setButtonText(tabName: CharSequence?) {
        mixpanelEventHandler.showCode(tabName?.toString())
        // Sends the tab name to the event handler first, then leaves the screen.
        navigator.back()
    }

    override fun showText(title: String) {
        mixpanelEventHandler.showTitle(title)
        mixpanelEventHandler.enableConfirmButton()
        mixpanelEventHandler.hideEmptyView()

        // The fields screen takes the amount currently entered, not the initial one, and it always
        // shows the FAQ.
        val data = with(previewData) {
            PayoutFieldsData(
                walletMethod = payoutMethod,
                balance = balance,
                currency = currency,
                plank = plank,
                showFaq = true,
                position = position,
                amount = amountState.amount,
            )
        }
        navigator.addScreen(PayoutMethodFieldsScreen(data))
    }

    override fun setup() {
        with(previewData) {
            viewState.showWalletMethod(
                payoutMethod,
                initialAmount(),
                payoutMethod.amountField?.getQuickTips(),
                payoutMethod.feeInfo,
                currency
            )
            viewState.showMethodInfo(walletMethod, currency, text)
        }
    }

    /**
     * Always null, so showMethodInfo in setup receives no text.
     */
    override val text: String? = null
}
