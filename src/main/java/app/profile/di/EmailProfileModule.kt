/*
 * Registers the Koin definitions for the email attach and detach screens. The module property
 * builds them by running defineModule on a new Koin module, while configure only throws
 * AbstractMethodError when called. The interactor and validator are factories, so each request
 * creates a new instance. Each view model is declared inside the scope of its own fragment type.
 */
package app.profile.di

import app.validation.EmailValidator
import email.detach.DetachEmailConfirmFragment
import email.detach.DetachEmailFragment
import email.detach.DetachEmailViewModel
import email.detach.ConfirmDetachEmailViewModel
import brarono.app.core.data.model.profile.email.ScreenFlow
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.email.attach.AttachCompleteFragment
import profile.email.attach.AttachCompleteViewModel
import profile.email.attach.AttachEmailFragment
import profile.email.attach.AttachEmailViewModel
import profile.email.attach.ConfirmAttachEmailViewModel
import profile.email.attach.ConfirmAttachFragment
import profile.email.interactor.EmailAddressInteractor
import profile.email.interactor.EmailAddressInteractorImpl
import profile.email.ui.EmailAddressViewModel
import profile.email.ui.EmailDialogFragment
import base.AppBaseCore

class EmailProfileModule : AppBaseCore() {
    /**
     * with brings the private ModuleDefinitions object into scope, so its Module extension
     * defineModule can run with the lambda's Module as receiver.
     */
    override val module = module { with(ModuleDefinitions) { defineModule() } }
    override fun configure(module: Module) {
        throw AbstractMethodError()
    }
    private object ModuleDefinitions {
        fun Module.defineModule() {

            factory<EmailAddressInteractor> {
                EmailAddressInteractorImpl(get())
            }

            factory<EmailValidator> {
                EmailValidator()
            }

            // Each view model is declared in its fragment's scope, so it is resolved through that
            // fragment's scope and not from the root.
            scope<EmailDialogFragment> {
                // The screen flow is passed as the first definition parameter
                viewModel { (flow: ScreenFlow) -> EmailAddressViewModel(get(), flow) }
            }

            scope<DetachEmailFragment> {
                viewModel {
                    DetachEmailViewModel(
                        interactor = get(),
                        toastShower = get()
                    )
                }
            }

            scope<DetachEmailConfirmFragment> {
               viewModel { ConfirmDetachEmailViewModel(get()) }
            }

            scope<ConfirmAttachFragment> {
                viewModel { ConfirmAttachEmailViewModel(get()) }
            }

            scope<AttachEmailFragment> {
                // Each get() is resolved by the type of its constructor parameter at creation
                // time.
                viewModel { AttachEmailViewModel(get(), get(), get()) }
            }

            scope<AttachCompleteFragment> {
                viewModel { AttachCompleteViewModel(get()) }
            }
        }
    }
}
