/*
 * Declares the Koin module that the base class exposes, binding the translations source and the
 * birthday view model.
 */
package app.di13

import translations.promo.RepositoryTranslationsSource
import translations.promo.TranslationsSource
import birthday.presentation.BirthdayFragment
import birthday.presentation.BirthdayViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import base.AppBaseCore

class DiModuleHolder : AppBaseCore() {
    override val module: Module = module {
        factory<TranslationsSource> {
            RepositoryTranslationsSource(get())
        }
        // The view model resolves only within the fragment's Koin scope; each get() fills a
        // constructor argument by type.
        scope<BirthdayFragment> {
            viewModel {
                BirthdayViewModel(get(), get(), get(), get())
            }
        }
    }

}
