/*
 * Declares Koin bindings for the profile interactor, a field validator and the personal-data view
 * model.
 */
package app.gifts.di

import base.AppBaseCore
import app.dialog.PersonalDataFragment
import app.dialog.PersonalDataViewModel
import profile.ProfileInteractor
import profile.ProfileInteractorImpl
import app.validation2.BaseFieldValidator
import app.validation2.FieldValidator as BaseFieldValidatorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

class GiftsModule : AppBaseCore() {
    override val module: Module = module {
        factoryOf(::ProfileInteractorImpl) bind ProfileInteractor::class

        // factory returns a fresh validator per request, built from the class aliased as
        // BaseFieldValidatorImpl.
        factory<BaseFieldValidator> { BaseFieldValidatorImpl() }

        scope<PersonalDataFragment> {
            // Resolvable only within a PersonalDataFragment scope, and all four arguments come
            // from the container.
            viewModel<PersonalDataViewModel> { PersonalDataViewModel(get(), get(), get(), get()) }
        }
    }
}
