/*
 * Registers the Koin definitions for the password recovery flow: one interactor and one text
 * validator, plus one view model for each of the five recovery screens. The interactor and the
 * validator are factories, so each lookup builds a new instance whose dependencies are found by
 * type in the other loaded modules. Each view model is declared inside the scope of its screen
 * class. Some view models also need values known only at runtime, which the requesting screen must
 * supply in the same order and with the same types as the lambda parameters.
 */
package app.di.passwordrecovery

import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import base.AppBaseCore
import app.passwordrecovery.PasswordRecoveryDialog
import app.passwordrecovery.PasswordRecoveryViewModel
import app.passwordrecovery.interactor.PasswordRecoveryInteractor
import app.passwordrecovery.interactor.PasswordRecoveryInteractorImpl
import app.validation3.TextDataValidator
import passwordrecovery.enter.EmailOrPhoneEnterFragment
import passwordrecovery.enter.EmailOrPhoneEnterViewModel
import passrecovery.confirm.ConfirmRecoveryFragment
import passrecovery.confirm.ConfirmRecoveryViewModel
import passrecovery.ChangePasswordFragment
import passrecovery.ChangePasswordViewModel
import recovery.complete.RecoveryCompleteFragment
import recovery.complete.RecoveryCompleteViewModel
import brarono.app.core.data.model.password_recovery.ScreenFlow
import brarono.app.core.data.model.password_recovery.ResetPasswordType

class PasswordRecoveryModule : AppBaseCore() {

    override val module = module {
        // Nine repositories are pulled from the graph here, so startup resolution fails if any of
        // them is not declared in another loaded module.
        factory<PasswordRecoveryInteractor> {
            PasswordRecoveryInteractorImpl(
                passwordRecoveryRepository = get(),
                translationsRepository = get(),
                analyticsRepository = get(),
                profileRepository = get(),
                socketRepository = get(),
                appsflyerRepository = get(),
                favoriteCasinoRepository = get(),
                firstDepositTimerRepository = get(),
                repackRepository = get()
            )
        }
        // This is the instance that EmailOrPhoneEnterViewModel receives through its validator
        // get() call.
        factory { TextDataValidator() }
        scope<PasswordRecoveryDialog> {
            // The dialog must pass a ScreenFlow when it requests this view model, and that value
            // is handed on unchanged as screenFlow.
            viewModel { (passwordRecoveryFlow: ScreenFlow) ->
                PasswordRecoveryViewModel(
                    interactor = get(),
                    navigator = get(),
                    screenFlow = passwordRecoveryFlow
                )
            }
        }
        scope<EmailOrPhoneEnterFragment> {
            viewModel {
                EmailOrPhoneEnterViewModel(
                    interactor = get(),
                    validator = get(),
                    toastShower = get()
                )
            }
        }
        scope<ConfirmRecoveryFragment> {
            // The parameters are positional: the String destination comes first and the
            // ResetPasswordType second, so a caller that swaps them fails when this definition
            // runs.
            viewModel { (recoveryDestination: String, type: ResetPasswordType) ->
                ConfirmRecoveryViewModel(
                    interactor = get(),
                    type = type,
                    username = recoveryDestination
                )
            }
        }
        scope<ChangePasswordFragment> {
            // Both parameters are Strings, so swapping them at the call site would not fail. The
            // first always becomes username and the second becomes code.
            viewModel { (userId: String, token: String) ->
                ChangePasswordViewModel(
                    interactor = get(),
                    navigator = get(),
                    username = userId,
                    code = token
                )
            }
        }
        scope<RecoveryCompleteFragment> {
            // This view model takes no runtime parameters and needs only the interactor.
            viewModel {
                RecoveryCompleteViewModel(
                    interactor = get()
                )
            }
        }
    }


}
