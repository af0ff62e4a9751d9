package app.di14

import ralvano.AttachPhoneFragment
import ralvano.AttachPhoneViewModel
import ralvano.PhoneAttachCompleteFragment
import ralvano.PhoneAttachCompleteViewModel
import base.AppBaseCore
import brarono.profile.detachphone.DetachPhoneFragment
import brarono.profile.detachphone.DetachPhoneViewModel
import brarono.app.core.data.model.profile.phone.SendCode
import mvi.PhoneNumberFragment
import mvi.PhoneNumberViewModel
import app.navigation.Navigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module
import phoneconfirm.ConfirmPhoneViewModel
import phoneconfirm.PhoneConfirmFragment
import profile.phone.domain.PhoneNumberInteractor
import profile.phone.domain.PhoneNumberInteractorImpl
import app.repository.CountryRepository
import app.repository.PhoneVerificationRepository
import app.repository.UserSettingsRepository
import app.validation.PhoneValidator

class AppModule : AppBaseCore() {

    /**
     * Koin builds the module by running the companion object below as its declaration block, so
     * every definition registered here comes from declareDefinitions.
     */
    override val module: Module = module(moduleDeclaration = ModuleDefinition)

    override fun configure(module: Module) {
        throw AbstractMethodError()
    }

    /**
     * The companion implements (Module) -> Unit so that it can be handed straight to module() as
     * the declaration lambda; invoke only forwards the module it receives to declareDefinitions.
     */
    private companion object ModuleDefinition : (Module) -> Unit {
        override fun invoke(module: Module) {
            declareDefinitions(module)
        }

        /**
         * Running inside with(module) makes each factory and scope call register on the module
         * Koin passes in. Definitions are looked up only when something is resolved, so their
         * order here does not matter.
         */
        private fun declareDefinitions(module: Module) = with(module) {

            /**
             * ---------------
             * |    Phone    |
             * ---------------
             */

            factory<PhoneNumberInteractor>(definition = CoreServicesFactory)
            // Because both services are factories, every get returns a new instance. Two view
            // models never share one interactor or validator object.
            factory<PhoneValidator>(definition = DefaultServiceFactory)

            // Each view model is declared inside the scope of the fragment that shows it
            scope<PhoneNumberFragment> {
                // Each definition below lives in a fragment scope, so it can only be resolved from
                // within that fragment's scope. Its dependencies are fetched through that same
                // scope.
                viewModel<PhoneNumberViewModel>(definition = ProfileViewModelFactory)
            }

            scope<DetachPhoneFragment> {
                viewModel<DetachPhoneViewModel>(definition = SecondViewModelFactory)
            }

            scope<PhoneConfirmFragment> {
                viewModel<ConfirmPhoneViewModel>(definition = SendCodeViewModelFactory)
            }

            scope<AttachPhoneFragment> {
                viewModel<AttachPhoneViewModel>(definition = ParamsViewModelFactory)
            }

            scope<PhoneAttachCompleteFragment> {
                viewModel<PhoneAttachCompleteViewModel>(definition = SimpleViewModelFactory)
            }
        }


        /**
         * The interactor is built from three repositories, each resolved by class with no
         * qualifier and no parameters. A missing repository definition makes creating the
         * interactor fail.
         */
        private object CoreServicesFactory : Function2<Scope, ParametersHolder, PhoneNumberInteractor> {
            override fun invoke(scope: Scope, p: ParametersHolder): PhoneNumberInteractor {
                return PhoneNumberInteractorImpl(
                    scope.get(PhoneVerificationRepository::class, null, null),
                    scope.get(UserSettingsRepository::class, null, null),
                    scope.get(CountryRepository::class, null, null)
                )
            }
        }

        private object DefaultServiceFactory : Function2<Scope, ParametersHolder, PhoneValidator> {
            override fun invoke(scope: Scope, p: ParametersHolder): PhoneValidator {
                return PhoneValidator()
            }
        }


        /**
         * This view model takes the interactor and the Navigator from the scope and needs no
         * caller parameters.
         */
        private object ProfileViewModelFactory : Function2<Scope, ParametersHolder, PhoneNumberViewModel> {
            override fun invoke(scope: Scope, p: ParametersHolder): PhoneNumberViewModel {
                return PhoneNumberViewModel(
                    scope.get(PhoneNumberInteractor::class, null, null),
                    scope.get(Navigator::class, null, null)
                )
            }
        }

        private object SecondViewModelFactory : Function2<Scope, ParametersHolder, DetachPhoneViewModel> {
            override fun invoke(scope: Scope, p: ParametersHolder): DetachPhoneViewModel {
                return DetachPhoneViewModel(
                    scope.get(PhoneNumberInteractor::class, null, null)
                )
            }
        }

        /**
         * Values the caller supplies are read by position and type. The call must pass exactly
         * this order: Boolean, String, String, Long, SendCode.SendingType. For example,
         * parametersOf(true, a, b, 60L, type) lines up with indices 0 to 4. A missing or mistyped
         * argument makes resolution fail.
         */
        private object SendCodeViewModelFactory : Function2<Scope, ParametersHolder, ConfirmPhoneViewModel> {
            override fun invoke(scope: Scope, p: ParametersHolder): ConfirmPhoneViewModel {
                return ConfirmPhoneViewModel(
                    scope.get(PhoneNumberInteractor::class, null, null),
                    p.elementAt(0, Boolean::class),
                    p.elementAt(1, String::class),
                    p.elementAt(2, String::class),
                    p.elementAt(3, Long::class),
                    p.elementAt(4, SendCode.SendingType::class),
                )
            }
        }

        /**
         * This view model mixes scope dependencies with three caller values in the order String,
         * String, Long. It also receives its own new PhoneValidator, because the validator is a
         * factory.
         */
        private object ParamsViewModelFactory : Function2<Scope, ParametersHolder, AttachPhoneViewModel> {
            override fun invoke(scope: Scope, p: ParametersHolder): AttachPhoneViewModel {
                return AttachPhoneViewModel(
                    scope.get(PhoneNumberInteractor::class, null, null),
                    scope.get(PhoneValidator::class, null, null),
                    scope.get(Navigator::class, null, null),
                    p.elementAt(0, String::class),
                    p.elementAt(1, String::class),
                    p.elementAt(2, Long::class)
                )
            }
        }

        /**
         * This view model needs only the interactor and no caller parameters, so any parameters
         * passed when it is resolved are ignored.
         */
        private object SimpleViewModelFactory : Function2<Scope, ParametersHolder, PhoneAttachCompleteViewModel> {
            override fun invoke(scope: Scope, p: ParametersHolder): PhoneAttachCompleteViewModel {
                return PhoneAttachCompleteViewModel(
                    scope.get(PhoneNumberInteractor::class, null, null)
                )
            }
        }


    }
}
