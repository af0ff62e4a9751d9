package io.monolith.feature.wallet.payout.presentation.method_preview

import analytics.PayoutEventHandler
import io.monolith.feature.wallet.common.presentation.method_preview.BaseWalletMethodPreviewPresenter
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper
import brarono.app.core.data.model.wallet.PayoutPreviewData
import brarono.app.core.ui.navigation.PayoutMethodFieldsScreen
import app.navigation.Navigator
import wallet.view.WalletRefillView
import app.wallet.util.amountField
import app.wallet.util.feeInfo

/**
 * Preview step of a payout; it caps the amount at the balance and passes it on to the fields
 * screen.
 */
class PayoutMethodPreviewPresenter(
    navigator: Navigator,
    private val mixpanelEventHandler: PayoutEventHandler,
    private val payoutP2pInfoWrapper: PayoutP2pInfoWrapper,
    private val previewData: PayoutPreviewData,
) : BaseWalletMethodPreviewPresenter<WalletRefillView>(navigator, previewData) {

    override fun validateAmount(amount: Double) {
        // Payout can't exceed the balance, so with a balance of 100, an amount of 150 shows the
        // error and hides the button without running the base checks.
        if (amount > getPreviewData().balanceAsDouble) {
            viewState.showAmountIsTooBig()
            viewState.hideButton()
        } else {
            super.validateAmount(amount)
        }
    }

    override fun onAmountChanged(amount: Double) {
        // This is skipped silently when the method isn't P2P, because the wrapper is null then.
        payoutP2pInfoWrapper.value?.amount = amount
        mixpanelEventHandler.hideRefreshing()
    }

    override fun onSubmitClicked(tabName: CharSequence?) {
        mixpanelEventHandler.showCode(tabName?.toString())
        navigator.back()
    }

    override fun openFieldsScreen(title: String) {
        mixpanelEventHandler.showTitle(title)
        mixpanelEventHandler.enableConfirmButton()
        mixpanelEventHandler.hideEmptyView()

        // The fields screen takes the amount currently entered, not the initial one, and it always
        // requires balance agreement.
        val data = with(getPreviewData()) {
            PayoutFieldsData(
                payoutMethod = payoutMethod,
                balance = balance,
                currency = currency,
                plank = plank,
                balanceAgreementRequired = true,
                position = position,
                amount = getAmountState().amount,
            )
        }
        navigator.addScreen(PayoutMethodFieldsScreen(data))
    }

    override fun showPreview() {
        with(getPreviewData()) {
            viewState.showWalletMethod(
                payoutMethod,
                getInitialAmount(),
                payoutMethod.amountField?.getQuickTips(),
                payoutMethod.feeInfo,
                currency
            )
            viewState.showMethodInfo(walletMethod, currency, getInfoText())
        }
    }

    override fun getInfoText(): Nothing? = null

    override fun getPreviewData(): PayoutPreviewData = previewData
}
