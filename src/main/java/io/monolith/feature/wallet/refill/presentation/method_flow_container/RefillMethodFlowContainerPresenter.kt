/*
 * Runs the container screen for a chosen refill method. On first attach it publishes P2P refill
 * info to a shared wrapper, but only for P2P methods. setupFlow shows the preview screen or the
 * fields screen depending on the concrete type of the flow data. On destroy it clears that wrapper
 * and the interactor's refill cache before the base teardown, so no P2P info or cached refill data
 * outlives the flow. Toolbar back clicks here only send an analytics event.
 */
package io.monolith.feature.wallet.refill.presentation.method_flow_container

import app.analytics3.RefillAnalytics
import interactor2.RefillInteractor
import io.monolith.feature.wallet.common.presentation.method_flow_container.BaseWalletMethodFlowContainerPresenter
import jalvora.RefillMethodFlowContainerView
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.RefillP2pInfo
import brarono.app.core.data.model.wallet.RefillP2pInfoWrapper
import brarono.app.core.data.model.wallet.RefillPreviewData
import brarono.app.core.data.model.wallet.WalletFlowData
import brarono.app.core.data.model.wallet.refill.RichDescription
import app.navigation.Navigator
import app.core.viewmodel.PresenterAssistant
import router.FlowRouter
import app.wallet.util.getDefaultAmount
import app.wallet.util.getMinAmount

class RefillMethodFlowContainerPresenter(
    private val interactor: RefillInteractor,
    private val mixpanelEventHandler: RefillAnalytics,
    private val refillP2pInfoWrapper: RefillP2pInfoWrapper,
    override val navigator: Navigator,
    private val flowData: WalletFlowData,
    presenterAssistant: PresenterAssistant<RefillMethodFlowContainerView>
) : BaseWalletMethodFlowContainerPresenter<RefillMethodFlowContainerView>(
    listenerImpl = FlowRouter(navigator, presenterAssistant),
    flowData,
    presenterAssistant
) {

    override val data: WalletFlowData get() = flowData

    override fun onDestroy() {
        refillP2pInfoWrapper.value = null
        interactor.clearRefillCache()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateP2pInfo()
    }

    override fun setupFlow() {
        // Any flow data that is neither RefillPreviewData nor RefillFieldsData shows nothing.
        when (val data = flowData) {
            is RefillPreviewData -> {
                viewState.showRefillPreview(data)
            }

            is RefillFieldsData -> {
                viewState.showRefillFields(data)
            }
        }
    }

    override fun onToolbarBackClick() {
        mixpanelEventHandler.trackBackIconClick()
    }

    private fun updateP2pInfo() {
        // For non-P2P methods the wrapper keeps whatever value it already had.
        if (!flowData.walletMethod.isP2P) return
        val p2pInfo = RefillP2pInfo(
            walletData = flowData,
            minAmount = flowData.walletMethod.getMinAmount(),
            amount = flowData.walletMethod.getDefaultAmount()
        )
        // Other holders of the same wrapper read this until onDestroy resets it to null.
        refillP2pInfoWrapper.value = p2pInfo
    }

    // FAQ link of the first FAQ rich description, then the template description link, then the plank link
    override val methodNote: String?
        get() {
            // Each step yields null when the form, description, list or plank is missing, so the
            // chain falls through to the next source and ends as null if none has a link.
            return (flowData.walletMethod.form?.description?.richDesc
                ?.firstOrNull { it is RichDescription.Faq } as RichDescription.Faq?)?.link
                ?: flowData.walletMethod.form?.description?.templateDesc?.linkUrl
                ?: flowData.plank?.faqLink
        }

}
