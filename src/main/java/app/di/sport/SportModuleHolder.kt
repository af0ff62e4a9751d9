/*
 * Koin module that registers the profile settings repository and a settings view model scoped to
 * SettingsFragment.
 */
package app.di.sport

import base.AppBaseCore
import app.profile.settings.ProfileSettingsRepository
import app.profile.settings.ProfileSettingsRepositoryImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import profile.settings.presentation.SettingsFragment
import profile.settings.presentation.SettingsViewModel

class SportModuleHolder : AppBaseCore() {

    override val module: Module = module {
        // As a factory, each resolution builds a new ProfileSettingsRepositoryImpl, with its three
        // dependencies resolved from the container.
        factory<ProfileSettingsRepository> {
            ProfileSettingsRepositoryImpl(get(), get(), get())
        }
        // The view model can only be resolved inside a SettingsFragment scope.
        scope<SettingsFragment> {
            viewModel {
                SettingsViewModel(get(), get(), get(), get())
            }
        }
    }

    override fun configure(module: Module): Unit = throw AbstractMethodError()
}
