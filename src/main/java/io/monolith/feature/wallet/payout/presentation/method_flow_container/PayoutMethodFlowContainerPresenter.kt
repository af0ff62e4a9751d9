/*
 * Runs the payout method flow container. It passes the flow's WalletFlowData to the base
 * container, then opens the preview or the fields screen depending on the data's concrete type.
 * For P2P methods it also fills the injected PayoutP2pInfoWrapper with defaults read from the
 * method's fields. That value exists from the first view attach until onDestroy clears it, and in
 * between other holders of the same wrapper may change its amount. Progress on the interactor is
 * hidden when the P2P info is built and shown again on destroy.
 */
package io.monolith.feature.wallet.payout.presentation.method_flow_container

import app.analytics3.PayoutConfirmationView as PayoutEventHandler
import app.core.viewmodel.PresenterAssistant
import payout.PayoutInteractor
import io.monolith.feature.wallet.common.presentation.method_flow_container.BaseWalletMethodFlowContainerPresenter
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.PayoutP2pInfo
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper
import brarono.app.core.data.model.wallet.PayoutPreviewData
import brarono.app.core.data.model.wallet.WalletFlowData
import app.navigation.Navigator
import wallet.payout.PayoutMethodFlowView
import router.FlowRouter
import app.wallet.util.getDefaultAmount
import app.wallet.util.getMinAmount

class PayoutMethodFlowContainerPresenter(
    private val interactor: PayoutInteractor,
    private val mixpanelEventHandler: PayoutEventHandler,
    private val payoutP2pInfoWrapper: PayoutP2pInfoWrapper,
    override val navigator: Navigator,
    private val flowData: WalletFlowData,
    presenterAssistant: PresenterAssistant<PayoutMethodFlowView>,
) : BaseWalletMethodFlowContainerPresenter<PayoutMethodFlowView>(
    FlowRouter(navigator, presenterAssistant),
    flowData,
    presenterAssistant
) {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs after the base setup, so the wrapper is filled only once per presenter, on the
        // first attach.
        setupP2pInfo()
    }

    override fun onDestroy() {
        interactor.showProgress()
        // Cleared so that the next reader of the wrapper finds null instead of this finished
        // flow's data.
        payoutP2pInfoWrapper.value = null
        super.onDestroy()
    }

    private fun setupP2pInfo() {
        // For non-P2P methods the wrapper stays untouched and progress is not hidden.
        if (!flowData.walletMethod.isP2P) return
        interactor.hideProgress()

        val p2pDetailsField = flowData.walletMethod.getFieldByName("userPaymentDetailsAgreement")
        val p2pSplittingField = flowData.walletMethod.getFieldByName("noSplitting")

        // A missing field, a null default, or any default other than "true" (case ignored) gives
        // false, so a default of "1" still leaves cardSaved false.
        payoutP2pInfoWrapper.value = PayoutP2pInfo(
            walletData = flowData,
            cardSaved = p2pDetailsField?.provideDefaultValue()?.toBoolean() ?: false,
            splitPayout = p2pSplittingField?.provideDefaultValue()?.toBoolean() ?: false,
            minAmount = flowData.walletMethod.getMinAmount(),
            amount = flowData.walletMethod.getDefaultAmount()
        )

        mixpanelEventHandler.clearInput()
    }

    override fun setupFlow() {
        // The explicit casts are needed because data is an overridden getter, which blocks smart
        // casts. Data of any other type shows nothing.
        when(data) {
            is PayoutPreviewData -> {
                viewState.showPayoutPreview(data as PayoutPreviewData)
            }
            is PayoutFieldsData -> {
                viewState.showPayoutFields(data as PayoutFieldsData)
            }
        }
    }

    /**
     * Left empty, so this presenter takes no action on a toolbar back click.
     */
    override fun onToolbarBackClick() {
    }

    override val data: WalletFlowData
        get() = flowData

    /**
     * Null when the flow data has no plank.
     */
    override val methodNote: String?
        get() = flowData.plank?.faqLink

    override fun openFaq(url: String) {
        super.openFaq(url)
        mixpanelEventHandler.showAmountText(null)
    }
}
