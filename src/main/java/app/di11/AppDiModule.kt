package app.di11

import app.update.VersionUpdateInteractor
import app.update.VersionUpdateInteractorImpl
import app.update.check.VersionCheckScreen
import app.update.check.VersionCheckViewModel
import app.update.info.VersionInfoScreen
import app.update.info.VersionInfoViewModel
import app.update.newversion.NewVersionUpdateScreen
import app.update.newversion.NewVersionUpdateViewModel
import base.AppBaseCore
import org.koin.dsl.module
import org.koin.core.module.Module
import org.koin.core.qualifier.named

class AppDiModule : AppBaseCore() {

    override val koinModule: Module = module {

        // The version name is looked up in the root scope
        factory<VersionUpdateInteractor> {
            // The three further dependencies resolve from the current scope.
            VersionUpdateInteractorImpl(getKoin().get<String>(named("version_name")), get(), get(), get())
        }

        scope<NewVersionUpdateScreen> {
            factory { NewVersionUpdateViewModel(get()) }
        }

        scope<VersionCheckScreen> {
            factory { VersionCheckViewModel(get(), get()) }
        }

        scope<VersionInfoScreen> {
            // Parameters must be passed in order: version first, then title.
            factory { (version: String, title: String) -> VersionInfoViewModel(get(), version, title) }
        }

    }
}
