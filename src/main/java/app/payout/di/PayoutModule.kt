/*
 * Wires the payout feature into Koin by overriding payoutModule with one definition list. The
 * interactor and the confirmation analytics are factories, so every request gets a new instance.
 * Each presenter is scoped to one screen or router type: Koin builds it on first request inside
 * that owner's scope and keeps it until the scope closes. Private factory objects build the
 * presenters. They take constructor arguments passed by the caller from the ParametersHolder and
 * resolve the other collaborators from the scope, so callers must pass parameters in the order
 * each factory reads them.
 */
package app.payout.di

import app.analytics3.PayoutConfirmationView
import analytics.PayoutConfirmationAnalytics
import app.confirmation.view.ConfirmPayoutFragment
import app.confirmation.view.PayoutExhaustedFragment
import app.core.deeplink.DeepLinker
import base.AppBaseCore
import app.core.viewmodel.PresenterAssistant
import interactors.CurrencyInteractor
import app.mvp.state.DisputeSuccessFragment
import app.navigation.Navigator
import payout.PayoutInteractor
import payout.PayoutInteractorImpl
import app.payout.P2PPayoutDetailsFragment
import app.payout.dialog.P2pDisputeFragment
import app.payout.dispute.DisputeInfoRouter
import wallet.payout.PayoutMethodFlowContainerFragment
import wallet.payout.PayoutMethodFlowView
import pridaro.PayoutHistoryFragment
import wallet.view.PayoutMethodPreviewRouter
import payout3.PayoutResultFragment
import app.ui.cardform.PayoutMethodFieldsFragment
import app.ui.state.DisputeCreateRouter
import app.validation.card.FormValidator
import io.monolith.feature.wallet.payout.presentation.confirm.ConfirmPayoutPresenter
import io.monolith.feature.wallet.payout.presentation.confirm.ExhaustedPayoutPresenter
import io.monolith.feature.wallet.payout.presentation.history.HistoryPayoutPresenter
import io.monolith.feature.wallet.payout.presentation.history.p2p_details.P2PPayoutDetailsPresenter
import io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.P2pDisputePresenter
import io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.create.DisputeCreatePresenter
import io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.info.DisputeInfoPresenter
import io.monolith.feature.wallet.payout.presentation.history.p2p_dispute.success.DisputeSuccessPresenter
import io.monolith.feature.wallet.payout.presentation.method_fields.PayoutMethodFieldsPresenter
import io.monolith.feature.wallet.payout.presentation.method_flow_container.PayoutMethodFlowContainerPresenter
import io.monolith.feature.wallet.payout.presentation.method_preview.PayoutMethodPreviewPresenter
import io.monolith.feature.wallet.payout.presentation.methods_list.PayoutMethodListFragment
import io.monolith.feature.wallet.payout.presentation.methods_list.PayoutMethodListPresenter
import io.monolith.feature.wallet.payout.presentation.result.PayoutResultPresenter
import brarono.app.core.data.model.payout.confirm.PayoutConfirmationInfo
import brarono.app.core.data.model.wallet.PayoutFieldsData
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper
import brarono.app.core.data.model.wallet.PayoutPreviewData
import brarono.app.core.data.model.wallet.WalletFlowData
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

class PayoutModule : AppBaseCore() {

    /**
     * Built once when the property is initialised. Nothing here loads the module, so the code that
     * reads payoutModule decides when these definitions become active.
     */
    override val payoutModule: Module = module {

        // The bind lets consumers ask for PayoutInteractor and receive PayoutInteractorImpl.
        // Because it is a factory, two presenters never share one interactor instance through this
        // definition.
        factoryOf(::PayoutInteractorImpl) bind PayoutInteractor::class
        // The payout result sheet's events
        factoryOf(::PayoutConfirmationAnalytics)

        // A scope block keys the definition to the owner's class, so the presenter can only be
        // resolved from a scope created for that owner type. A second request inside the same live
        // scope returns the instance already built.
        scope<PayoutMethodListFragment> {
            scoped(definition = PayoutMethodListPresenterFactory)
        }

        scope<PayoutMethodFieldsFragment> {
            scoped(definition = PayoutMethodFieldsPresenterFactory)
        }

        scope<ConfirmPayoutFragment> {
            scoped(definition = ConfirmPayoutPresenterFactory)
        }

        scope<PayoutExhaustedFragment> {
            scoped(definition = ExhaustedPayoutPresenterFactory)
        }

        scope<PayoutHistoryFragment> {
            scoped(definition = HistoryPayoutPresenterFactory)
        }

        // Keyed to a router type rather than a fragment. The presenter therefore lives as long as
        // the scope opened for that router.
        scope<PayoutMethodPreviewRouter> {
            scoped(definition = PayoutMethodPreviewPresenterFactory)
        }

        scope<P2PPayoutDetailsFragment> {
            scoped(definition = P2PPayoutDetailsPresenterFactory)
        }

        scope<P2pDisputeFragment> {
            scoped(definition = P2pDisputePresenterFactory)
        }

        scope<DisputeInfoRouter> {
            scoped(definition = DisputeInfoPresenterFactory)
        }

        scope<DisputeCreateRouter> {
            scoped(definition = DisputeCreatePresenterFactory)
        }

        scope<DisputeSuccessFragment> {
            scoped(definition = DisputeSuccessPresenterFactory)
        }

        scope<PayoutResultFragment> {
            scoped(definition = PayoutResultPresenterFactory)
        }

        scope<PayoutMethodFlowContainerFragment> {
            scoped(definition = PayoutMethodFlowContainerPresenterFactory)
        }
    }

    /**
     * Takes no caller parameters. The ParametersHolder is ignored, and all five collaborators are
     * resolved from the scope.
     */
    private object PayoutMethodListPresenterFactory : Function2<Scope, ParametersHolder, PayoutMethodListPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): PayoutMethodListPresenter {
            val payoutInteractor: PayoutInteractor = scope.get()
            val navigator: Navigator = scope.get()
            val deepLinker: DeepLinker = scope.get()
            val confirmationView: PayoutConfirmationView = scope.get()
            val currencyInteractor: CurrencyInteractor = scope.get()
            // The arguments follow the presenter constructor's order, not the order of the locals
            // above. For example, currencyInteractor is fetched last but passed second.
            return PayoutMethodListPresenter(
                payoutInteractor,
                currencyInteractor,
                navigator,
                deepLinker,
                confirmationView
            )
        }
    }

    /**
     * Needs one caller parameter, a WalletFlowData, as the first element of the ParametersHolder.
     */
    private object PayoutMethodFlowContainerPresenterFactory : Function2<Scope, ParametersHolder, PayoutMethodFlowContainerPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): PayoutMethodFlowContainerPresenter {
            // Destructuring reads element 0 and expects a WalletFlowData. If the caller passed
            // nothing, or a different type first, Koin fails while creating the presenter.
            val (walletFlowData: WalletFlowData) = params
            val payoutInteractor: PayoutInteractor = scope.get()
            val navigator: Navigator = scope.get()
            // Created directly instead of resolved from the container, so each presenter built
            // here gets its own PresenterAssistant, typed to PayoutMethodFlowView.
            val presenterAssistant = PresenterAssistant<PayoutMethodFlowView>()
            val confirmationView: PayoutConfirmationView = scope.get()
            // Resolved from the scope like the other collaborators. If the container supplies one
            // shared wrapper, the flow-container and fields presenters see the same instance.
            val p2pInfoWrapper: PayoutP2pInfoWrapper = scope.get()
            return PayoutMethodFlowContainerPresenter(
                payoutInteractor,
                confirmationView,
                p2pInfoWrapper,
                navigator,
                walletFlowData,
                presenterAssistant
            )
        }
    }

    private object PayoutMethodFieldsPresenterFactory : Function2<Scope, ParametersHolder, PayoutMethodFieldsPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): PayoutMethodFieldsPresenter {
            // The caller must pass a PayoutFieldsData as the first parameter. Every other argument
            // comes from the scope.
            val (fieldsData: PayoutFieldsData) = params
            val payoutInteractor: PayoutInteractor = scope.get()
            val navigator: Navigator = scope.get()
            val formValidator: FormValidator = scope.get()
            val deepLinker: DeepLinker = scope.get()
            val confirmationView: PayoutConfirmationView = scope.get()
            val p2pInfoWrapper: PayoutP2pInfoWrapper = scope.get()
            return PayoutMethodFieldsPresenter(
                payoutInteractor,
                fieldsData,
                confirmationView,
                p2pInfoWrapper,
                navigator,
                formValidator,
                deepLinker
            )
        }
    }

    /**
     * Expects a payout flow id string as its only parameter. The two leading collaborators are
     * resolved by the types that the presenter constructor declares at those positions.
     */
    private object ConfirmPayoutPresenterFactory : Function2<Scope, ParametersHolder, ConfirmPayoutPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): ConfirmPayoutPresenter {
            val (payoutFlowId: String) = params
            // Each bare scope.get() infers its type from the matching constructor parameter. If a
            // constructor parameter type changes, the lookup changes with it, with no edit here.
            return ConfirmPayoutPresenter(
                scope.get(),
                scope.get(),
                payoutFlowId
            )
        }
    }

    /**
     * Same pattern as the confirm factory, but only one collaborator comes from the scope besides
     * the caller's flow id.
     */
    private object ExhaustedPayoutPresenterFactory : Function2<Scope, ParametersHolder, ExhaustedPayoutPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): ExhaustedPayoutPresenter {
            val (payoutFlowId: String) = params
            return ExhaustedPayoutPresenter(
                scope.get(),
                payoutFlowId
            )
        }
    }

    /**
     * Takes no caller parameters. All five constructor arguments are resolved by their declared
     * types.
     */
    private object HistoryPayoutPresenterFactory : Function2<Scope, ParametersHolder, HistoryPayoutPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): HistoryPayoutPresenter {
            return HistoryPayoutPresenter(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
            )
        }
    }

    /**
     * Reads a PayoutPreviewData from position 0. It is passed last, after three resolved
     * collaborators.
     */
    private object PayoutMethodPreviewPresenterFactory : Function2<Scope, ParametersHolder, PayoutMethodPreviewPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): PayoutMethodPreviewPresenter {
            val (previewData: PayoutPreviewData) = params
            return PayoutMethodPreviewPresenter(
                scope.get(),
                scope.get(),
                scope.get(),
                previewData
            )
        }
    }

    /**
     * The caller's PayoutConfirmationInfo goes into the third constructor slot, between resolved
     * collaborators. The position in the ParametersHolder (first) and the constructor position
     * (third) are independent.
     */
    private object P2PPayoutDetailsPresenterFactory : Function2<Scope, ParametersHolder, P2PPayoutDetailsPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): P2PPayoutDetailsPresenter {
            val (confirmationInfo: PayoutConfirmationInfo) = params
            return P2PPayoutDetailsPresenter(
                scope.get(),
                scope.get(),
                confirmationInfo,
                scope.get()
            )
        }
    }

    private object P2pDisputePresenterFactory : Function2<Scope, ParametersHolder, P2pDisputePresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): P2pDisputePresenter {
            // Two parameters are read in order: the whole confirmation info, then one of its
            // SubPayout entries. A caller using parametersOf(info, sub) matches this; swapping
            // them fails the type check on element 0.
            val (confirmationInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout) = params
            return P2pDisputePresenter(
                scope.get(),
                confirmationInfo,
                subPayout
            )
        }
    }

    /**
     * Same two-parameter contract as the dispute factory: confirmation info first, then the
     * SubPayout. Two collaborators come from the scope.
     */
    private object DisputeInfoPresenterFactory : Function2<Scope, ParametersHolder, DisputeInfoPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): DisputeInfoPresenter {
            val (confirmationInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout) = params
            return DisputeInfoPresenter(
                scope.get(),
                scope.get(),
                confirmationInfo,
                subPayout
            )
        }
    }

    /**
     * Uses the same parameter order as the dispute-info factory. A screen can forward the same
     * (info, subPayout) pair when it navigates from info to create.
     */
    private object DisputeCreatePresenterFactory : Function2<Scope, ParametersHolder, DisputeCreatePresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): DisputeCreatePresenter {
            val (confirmationInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout) = params
            return DisputeCreatePresenter(
                scope.get(),
                scope.get(),
                confirmationInfo,
                subPayout
            )
        }
    }

    /**
     * Needs three parameters. The Long dispute id comes first and shifts the confirmation info and
     * SubPayout to positions 1 and 2.
     */
    private object DisputeSuccessPresenterFactory : Function2<Scope, ParametersHolder, DisputeSuccessPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): DisputeSuccessPresenter {
            // For example, parametersOf(42L, info, sub) gives disputeId 42. Passing an Int literal
            // such as 42 instead of a Long would not match the Long expected at element 0.
            val (disputeId: Long, confirmationInfo: PayoutConfirmationInfo, subPayout: PayoutConfirmationInfo.SubPayout) = params
            return DisputeSuccessPresenter(
                scope.get(),
                scope.get(),
                disputeId,
                confirmationInfo,
                subPayout
            )
        }
    }

    /**
     * Ignores any caller parameters and resolves its single collaborator from the scope.
     */
    private object PayoutResultPresenterFactory : Function2<Scope, ParametersHolder, PayoutResultPresenter> {
        override fun invoke(scope: Scope, params: ParametersHolder): PayoutResultPresenter {
            return PayoutResultPresenter(
                scope.get()
            )
        }
    }
}
