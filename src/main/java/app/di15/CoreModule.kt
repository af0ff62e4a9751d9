/*
 * Koin registrations for the registration screens are built here. CoreModule exposes one Koin
 * Module whose contents come from ModuleConfig. That module holds a singleton
 * RegistrationInteractor built from many repositories and a named Boolean flag, three validator
 * factories, and view models scoped to each registration fragment. The five fragment view models
 * shown with explicit constructors share the singleton interactor. Screen-specific values, a
 * RegBonusId or three lists, are passed by the caller at request time rather than resolved from
 * the container.
 */
package app.di15

import app.analytics3.MixpanelEventHandler
import app.cache.store.RegistrationForm
import app.oneclick.OneClickRegFragment
import app.oneclick.OneClickRegistrationViewModel
import app.registration2.RegistrationFragment
import app.registration2.RegistrationViewModel
import app.repository.ActivityStateStore
import app.repository.AppsflyerTracker
import app.repository.BonusRepository
import app.repository.CidProvider
import app.repository.CountryRepository
import app.repository.CurrencyRepository
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.MessageSender
import app.repository.RegistrationRepository
import app.repository.SocketRepository
import app.repository.SyncController
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import base.AppBaseCore
import emailregistration.EmailRegViewModel
import emailregistration.EmailRegistrationFragment
import app.errors.ErrorHandler
import app.coroutines.TextFileCreator
import app.toast.MessageSink
import brarono.app.core.data.model.registration.RegBonusId
import app.navigation.Navigator
import oneclickreg.OneClickRegInfoModule
import auth.registration.oneclick.OneClickRegInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.registration.PhoneRegViewModel
import app.registration.RegistrationPhoneFragment
import registration.RegistrationInteractor
import registration.interactor.RegistrationInteractorImpl
import app.social.signin.SocialAuthGateway
import app.registration.social.SocialRegFragment
import app.registration.social.SocialRegViewModel
import app.validation.EmailValidator
import app.validation.PhoneValidator
import app.validation.RuleValidator

/**
 * The module property and configure are overrides of AppBaseCore members.
 */
class CoreModule : AppBaseCore() {
    /**
     * Built once per CoreModule instance, so module returns the same Module on every call.
     */
    override val module = module(moduleDeclaration = ModuleConfig)

    /**
     * Calling configure always throws AbstractMethodError, so callers have to take registrations
     * from the module property, which is filled by ModuleConfig.
     */
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    /**
     * A stateless object used as the module declaration. Koin's module function creates the Module
     * and calls invoke on it right away, so every definition below is registered when the property
     * is initialised.
     */
    private object ModuleConfig : (Module) -> Unit {
        override fun invoke(module: Module) {
            // single means one interactor per Koin container, created lazily on first resolution.
            // It is then reused by every scoped view model below, so any state it holds is shared
            // across registration screens.
            module.single<RegistrationInteractor> {
                // Arguments are positional, so their order must match the constructor. If no
                // Boolean qualified as "auth_by_social_enabled" is declared, resolution fails the
                // first time the interactor is built.
                RegistrationInteractorImpl(
                    get<ActivityStateStore>(),
                    get<EventTracker>(),
                    get<UserSettingsRepository>(),
                    get<SocketRepository>(),
                    get<AppsflyerTracker>(),
                    get<FavoriteCasinoRepository>(),
                    get<SyncController>(),
                    get<CidProvider>(),
                    get<CountryRepository>(),
                    get<RegistrationRepository>(),
                    get<CurrencyRepository>(),
                    get<BonusRepository>(),
                    get<TranslationRepository>(),
                    get<MessageSender>(),
                    get<TextFileCreator>(),
                    get<RegistrationForm>(),
                    // feature flag resolved from the root scope
                    getKoin().get<Boolean>(named("auth_by_social_enabled"))
                )
            }

            // factory creates a fresh instance on each resolution, so nothing is cached between
            // screens.
            module.factory { RuleValidator() }

            module.factory { PhoneValidator() }

            module.factory { EmailValidator() }

            // This view model can only be resolved inside a RegistrationFragment scope. The lambda
            // destructures its first runtime parameter as RegBonusId, so the caller must pass one,
            // for example parametersOf(bonusId).
            module.scope<RegistrationFragment> {
                viewModel { (id: RegBonusId) ->
                    RegistrationViewModel(
                        get<RegistrationInteractor>(),
                        get<Navigator>(),
                        get<MixpanelEventHandler>(),
                        id
                    )
                }
            }

            module.scope<RegistrationPhoneFragment> {
                // elementAt reads parameters by position, each checked only as List because
                // element types are erased. A call like parametersOf(a, b, c) maps a, b and c to
                // the last three constructor arguments. Passing fewer than three fails resolution.
                viewModel { parametersHolder ->
                    PhoneRegViewModel(
                        get<RegistrationInteractor>(),
                        get<MixpanelEventHandler>(),
                        get<Navigator>(),
                        get<MessageSink>(),
                        parametersHolder.elementAt(0, List::class),
                        parametersHolder.elementAt(1, List::class),
                        parametersHolder.elementAt(2, List::class)
                    )
                }
            }

            // Same three list parameters as the phone screen, plus RuleValidator from its factory
            // and an ErrorHandler.
            module.scope<EmailRegistrationFragment> {
                viewModel { parametersHolder ->
                    EmailRegViewModel(
                        get<RegistrationInteractor>(),
                        get<RuleValidator>(),
                        get<ErrorHandler>(),
                        get<MixpanelEventHandler>(),
                        get<Navigator>(),
                        get<MessageSink>(),
                        parametersHolder.elementAt(0, List::class),
                        parametersHolder.elementAt(1, List::class),
                        parametersHolder.elementAt(2, List::class)
                    )
                }
            }

            // SocialAuthGateway must be registered in another module, because it is not declared
            // here.
            module.scope<SocialRegFragment> {
                viewModel { parametersHolder ->
                    SocialRegViewModel(
                        get<RegistrationInteractor>(),
                        get<SocialAuthGateway>(),
                        get<MixpanelEventHandler>(),
                        get<Navigator>(),
                        get<MessageSink>(),
                        parametersHolder.elementAt(0, List::class),
                        parametersHolder.elementAt(1, List::class),
                        parametersHolder.elementAt(2, List::class)
                    )
                }
            }

            // In this constructor Navigator comes before MixpanelEventHandler, unlike the phone
            // and social screens, so reordering these get calls would mismatch types.
            module.scope<OneClickRegFragment> {
                viewModel { parametersHolder ->
                    OneClickRegistrationViewModel(
                        get<RegistrationInteractor>(),
                        get<Navigator>(),
                        get<MixpanelEventHandler>(),
                        get<ErrorHandler>(),
                        get<MessageSink>(),
                        parametersHolder.elementAt(0, List::class),
                        parametersHolder.elementAt(1, List::class),
                        parametersHolder.elementAt(2, List::class)
                    )
                }
            }

            // viewModelOf builds the view model from a constructor reference and lets Koin resolve
            // each constructor parameter, so nothing is supplied explicitly here.
            module.scope<OneClickRegInfoModule> {
                viewModelOf(::OneClickRegInfoViewModel)
            }
        }
    }

}
