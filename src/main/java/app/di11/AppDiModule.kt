/*
 * Builds the Koin module that supplies the version update interactor and three screen view models.
 * The interactor is created anew on each request, while every view model is a factory bound to its
 * fragment's scope, so that scope must exist before the view model can be resolved.
 */
package app.di11

import app.update.VersionUpdateInteractor
import app.update.NewVersionUpdateInteractorImpl as VersionUpdateInteractorImpl
import app.update3.NewVersionUpdateFragment
import app.update3.NewVersionUpdateViewModel as VersionCheckViewModel
import update.newversion.NewVersionUpdateFragment as VersionInfoScreen
import update.newversion.NewVersionUpdateViewModel as VersionInfoViewModel
import app.update2.NewVersionAvailableFragment
import app.update2.NewVersionUpdateViewModel
import base.AppBaseCore
import org.koin.dsl.module
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class AppDiModule : AppBaseCore() {

    override val koinModule: Module = module {

        // The version name is looked up in the root scope
        factory<VersionUpdateInteractor> {
            // Resolution fails if no String named version_name is registered; the other three
            // arguments are resolved by type.
            VersionUpdateInteractorImpl(getKoin().get<String>(named("version_name")), get(), get(), get())
        }

        scope<NewVersionAvailableFragment> {
            factory { NewVersionUpdateViewModel(get()) }
        }

        scope<NewVersionUpdateFragment> {
            factory { VersionCheckViewModel(get(), get()) }
        }

        scope<VersionInfoScreen> {
            // Callers must pass the version and then the title as parameters, in that order; only
            // the first argument comes from the container.
            factory { (version: String, title: String) -> VersionInfoViewModel(get(), version, title) }
        }

    }
}
