/*
 * Registers Koin bindings for the support-contacts screen: a factory for the contacts interactor,
 * and a view model scoped to SupportContactsFragment that receives that interactor and a
 * navigator.
 */
package app.di.modules

import app.support.contacts.SupportContactsFragment
import app.support.contacts.SupportContactsViewModel
import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import support.contacts.SupportContactsInteractor
import support.contacts.SupportContactsInteractorImpl

public class KoinModuleHost : AppBaseCore() {
    public override val module: Module =
        module {
            // As a factory, each get() builds a new interactor; the language string is looked up
            // by the "language_code" qualifier, and resolution fails if no binding with that
            // qualifier exists.
            factory<SupportContactsInteractor> {
                SupportContactsInteractorImpl(
                    contactsRepository = get(),
                    translationsRepository = get(),
                    profileRepository = get(),
                    supportTicketsRepository = get(),
                    currencyInteractor = get(),
                    language = getKoin().get(named("language_code")),
                )
            }
            scope<SupportContactsFragment> {
                viewModel {
                    SupportContactsViewModel(
                        interactor = get(),
                        navigator = get(),
                    )
                }
            }
        }
}
