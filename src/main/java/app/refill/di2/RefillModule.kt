/*
 * Registers the refill feature's dependencies with Koin: an interactor and a handler as plain
 * factories, and one presenter per screen, each scoped to the fragment or dialog that shows it.
 * Each presenter is built by a private singleton object that is a Function2 of Scope and
 * ParametersHolder, the shape Koin accepts as a definition, so it can be passed straight to
 * factory or scoped. Inside each object, scope.get() pulls collaborators by type. Screen data
 * comes from positional parameters that the fragment supplies when it asks for its presenter. The
 * whole set reaches Koin through the module property, which runs declare once when the class is
 * constructed.
 */
package app.refill.di2

import base.AppBaseCore
import io.monolith.feature.wallet.refill.presentation.method_fields.RefillMethodFieldsPresenter
import io.monolith.feature.wallet.refill.presentation.method_flow_container.RefillMethodFlowContainerPresenter
import io.monolith.feature.wallet.refill.presentation.method_preview.RefillMethodPreviewPresenter
import io.monolith.feature.wallet.refill.presentation.methods_list.RefillMethodListPresenter
import io.monolith.feature.wallet.refill.presentation.result.RefillResultPresenter
import io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.MbcP2pTemplatePresenter
import io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.banner.MbcP2pBannerPresenter
import io.monolith.feature.wallet.refill.presentation.template_form.mbc_p2p.result.MbcP2pResultPresenter
import io.monolith.feature.wallet.refill.presentation.template_form.simple.SimpleTemplatePresenter
import io.monolith.feature.wallet.refill.presentation.webview.RefillMethodWebViewPresenter
import banner.MbcP2pBannerFragment
import wallet.refill.result.MbcP2pResultDialog
import app.refill.mbcp2p.MbcP2pTemplateFragment
import refill.view.RefillMethodFieldsFragment
import jalvora.RefillMethodFlowFragment
import wallet.refill.methodpreview.RefillMethodPreviewFragment
import app.presenter.PresenterData
import brarono.app.core.data.model.socket.updateuser.RefillResultPopup
import brarono.app.core.data.model.wallet.RefillFieldsData
import brarono.app.core.data.model.wallet.RefillPreviewData
import brarono.app.core.data.model.wallet.WalletFlowData
import brarono.app.core.data.model.wallet.refill.MbcP2pForm
import brarono.app.core.data.model.wallet.refill.MbcP2pRefillResult
import brarono.app.core.data.model.wallet.refill.RefillMethodWebViewInfo
import brarono.app.core.data.model.wallet.refill.SimpleTemplateForm
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module
import app.core.viewmodel.PresenterAssistant
import refillhandler.RefillHandler
import refillhandler.RefillHandlerImpl
import interactor2.RefillInteractor
import interactor2.RefillInteractorImpl
import app.refill.presentation.RefillFragment
import refill.result.RefillResultFragment
import refill.webview.RefillMethodWebViewFragment
import app.refill.view.SimpleTemplateFragment

/**
 * Exposes the refill definitions as a Koin module that is built eagerly from
 * RefillModuleDefinition.
 */
class RefillModule: AppBaseCore() {
    /**
     * Holds the definition objects and the single entry point declare, which fills a given Module.
     * It keeps no state, so calling declare on two modules registers the same set in both.
     */
    object RefillModuleDefinition {

        /**
         * Builds a fresh RefillHandlerImpl on each request, since declare registers it as a
         * factory. It ignores its parameters and needs the interactor and router types to be
         * resolvable from the calling scope.
         */
        private object P2pRepositoryFactory : Function2<Scope, ParametersHolder, RefillHandler> {
            override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RefillHandler {
                return RefillHandlerImpl(
                    refillInteractor = scope.get(),
                    router = scope.get()
                )
            }
        }

        /**
         * Expects one positional parameter, the WalletFlowData. PresenterAssistant is constructed
         * here rather than resolved, so each presenter gets its own instance.
         */
        private object RefillFlowContainerFactory : Function2<Scope, ParametersHolder, RefillMethodFlowContainerPresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): RefillMethodFlowContainerPresenter {
                // component1 reads the parameter at index 0 as WalletFlowData; if the caller
                // passed nothing or a value of another type, resolution fails.
                val flowData: WalletFlowData = parameters.component1()
                return RefillMethodFlowContainerPresenter(
                    interactor = scope.get(),
                    navigator = scope.get(),
                    presenterAssistant = PresenterAssistant(),
                    mixpanelEventHandler = scope.get(),
                    refillP2pInfoWrapper = scope.get(),
                    flowData = flowData
                )
            }
        }

        /**
         * Takes two positional parameters in this order: a Long, then a
         * RefillResultPopup.RefillInfo.
         */
        private object RefillResultFactory : Function2<Scope, ParametersHolder, RefillResultPresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): RefillResultPresenter {
                // The Long at index 0 is handed to the presenter as popupId.
                val refillId: Long = parameters.component1()
                val refillInfo: RefillResultPopup.RefillInfo = parameters.component2()
                return RefillResultPresenter(
                    refillInteractor = scope.get(),
                    navigator = scope.get(),
                    deepLinker = scope.get(),
                    popupId = refillId,
                    result = refillInfo,
                    mixpanelEventHandler = scope.get()
                )
            }
        }

        /**
         * Takes no parameters. The balance source, navigator and deep linker come from the scope,
         * while PresenterAssistant and PresenterData are built new for each presenter.
         */
        private object RefillMethodListFactory : Function2<Scope, ParametersHolder, RefillMethodListPresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): RefillMethodListPresenter {
                return RefillMethodListPresenter(
                    refillInteractor = scope.get(),
                    balanceSource = scope.get(),
                    navigator = scope.get(),
                    deepLinker = scope.get(),
                    presenterAssistant = PresenterAssistant(),
                    presenterData = PresenterData()
                )
            }
        }

        /**
         * Expects RefillPreviewData at index 0; every other collaborator, including the refill
         * handler, is resolved from the scope.
         */
        private object RefillMethodPreviewFactory : Function2<Scope, ParametersHolder, RefillMethodPreviewPresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): RefillMethodPreviewPresenter {
                val previewData: RefillPreviewData = parameters.component1()
                return RefillMethodPreviewPresenter(
                    interactor = scope.get(),
                    navigator = scope.get(),
                    refillHandler = scope.get(),
                    mixpanelEventHandler = scope.get(),
                    p2pInfoWrapper = scope.get(),
                    previewData = previewData
                )
            }
        }

        /**
         * Expects RefillFieldsData at index 0. It also needs a validator resolvable from the
         * scope, besides the navigator, deep linker, interactor, handler and mixpanel handler.
         */
        private object RefillMethodFieldsFactory : Function2<Scope, ParametersHolder, RefillMethodFieldsPresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): RefillMethodFieldsPresenter {
                val fieldsData: RefillFieldsData = parameters.component1()
                return RefillMethodFieldsPresenter(
                    validator = scope.get(),
                    deepLinker = scope.get(),
                    navigator = scope.get(),
                    interactor = scope.get(),
                    refillHandler = scope.get(),
                    mixpanelEventHandler = scope.get(),
                    fieldsData = fieldsData
                )
            }
        }

        /**
         * Expects RefillMethodWebViewInfo at index 0 and pairs it with a redirects handler from
         * the scope.
         */
        private object RefillMethodWebViewFactory : Function2<Scope, ParametersHolder, RefillMethodWebViewPresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): RefillMethodWebViewPresenter {
                val webViewInfo: RefillMethodWebViewInfo = parameters.component1()
                return RefillMethodWebViewPresenter(
                    interactor = scope.get(),
                    webUrlRedirectsHandler = scope.get(),
                    navigator = scope.get(),
                    info = webViewInfo
                )
            }
        }

        /**
         * Takes two parameters in this order: the SimpleTemplateForm, then a String.
         */
        private object SimpleTemplateFactory : Function2<Scope, ParametersHolder, SimpleTemplatePresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): SimpleTemplatePresenter {
                val form: SimpleTemplateForm = parameters.component1()
                // Index 1 must be a String; it is named refillId here, but the presenter receives
                // it as refillMethodName.
                val refillId: String = parameters.component2()
                return SimpleTemplatePresenter(
                    interactor = scope.get(),
                    simpleTemplateForm = form,
                    refillMethodName = refillId
                )
            }
        }

        /**
         * Expects an MbcP2pForm at index 0, the same parameter type the banner factory below
         * takes.
         */
        private object MbcP2pTemplateFactory : Function2<Scope, ParametersHolder, MbcP2pTemplatePresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): MbcP2pTemplatePresenter {
                val form: MbcP2pForm = parameters.component1()
                return MbcP2pTemplatePresenter(
                    interactor = scope.get(),
                    mixpanelEventHandler = scope.get(),
                    navigator = scope.get(),
                    mbcP2pForm = form,
                    refillP2pInfoWrapper = scope.get()
                )
            }
        }

        /**
         * Takes two parameters in this order: an MbcP2pRefillResult, then a Long.
         */
        private object MbcP2pResultFactory : Function2<Scope, ParametersHolder, MbcP2pResultPresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): MbcP2pResultPresenter {
                val p2pRefill: MbcP2pRefillResult = parameters.component1()
                // The Long at index 1 is named refillId here but is handed to the presenter as
                // remainingTime.
                val refillId: Long = parameters.component2()
                return MbcP2pResultPresenter(
                    interactor = scope.get(),
                    navigator = scope.get(),
                    result = p2pRefill,
                    remainingTime = refillId,
                    mixpanelEventHandler = scope.get()
                )
            }
        }

        /**
         * Expects an MbcP2pForm at index 0. Beyond what the template presenter uses, it needs a
         * selected outcomes interactor and a translations repository from the scope.
         */
        private object MbcP2pBannerFactory : Function2<Scope, ParametersHolder, MbcP2pBannerPresenter> {
            override fun invoke(scope: Scope, parameters: ParametersHolder): MbcP2pBannerPresenter {
                val form: MbcP2pForm = parameters.component1()
                return MbcP2pBannerPresenter(
                    interactor = scope.get(),
                    navigator = scope.get(),
                    selectedOutcomesInteractor = scope.get(),
                    mbcP2pForm = form,
                    translationsRepository = scope.get(),
                    presenterAssistant = PresenterAssistant()
                )
            }
        }

        /**
         * Registers every definition on the given module. The order of the calls does not affect
         * lookup, because Koin resolves each definition lazily by type and scope when it is first
         * requested.
         */
        fun declare(module: Module) {
            // factoryOf takes the constructor reference, so each request builds a new
            // RefillInteractorImpl; bind also makes that instance resolvable as RefillInteractor.
            module.factoryOf(::RefillInteractorImpl) bind RefillInteractor::class
            // Registered outside any scope, so the handler can also be resolved from inside each
            // of the fragment scopes below.
            module.factory(definition = P2pRepositoryFactory)

            // Each scope block ties a presenter to one fragment or dialog class. The presenter is
            // created on the first request inside that component's scope, reused for later
            // requests there, and dropped when the scope closes. Parameters given on a later
            // request in the same scope are not used, because the cached instance is returned.
            module.scope<RefillFragment> { scoped(definition = RefillMethodListFactory) }
            module.scope<RefillMethodPreviewFragment> { scoped(definition = RefillMethodPreviewFactory) }
            module.scope<RefillResultFragment> { scoped(definition = RefillResultFactory) }
            module.scope<RefillMethodWebViewFragment> { scoped(definition = RefillMethodWebViewFactory) }
            module.scope<RefillMethodFieldsFragment> { scoped(definition = RefillMethodFieldsFactory) }
            module.scope<SimpleTemplateFragment> { scoped(definition = SimpleTemplateFactory) }
            module.scope<MbcP2pTemplateFragment> { scoped(definition = MbcP2pTemplateFactory) }
            module.scope<MbcP2pResultDialog> { scoped(definition = MbcP2pResultFactory) }
            module.scope<MbcP2pBannerFragment> { scoped(definition = MbcP2pBannerFactory) }
            // The flow container presenter lives in the RefillMethodFlowFragment scope, apart from
            // the per-screen presenters.
            module.scope<RefillMethodFlowFragment> { scoped(definition = RefillFlowContainerFactory) }
        }
    }

    /**
     * Calling this always throws AbstractMethodError; the definitions reach Koin only through the
     * module property.
     */
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    /**
     * Built once when RefillModule is constructed; Koin's module builder runs declare on the new
     * Module immediately.
     */
    override val module: Module = module { RefillModuleDefinition.declare(this) }
}
