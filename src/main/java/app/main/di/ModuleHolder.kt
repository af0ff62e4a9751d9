/*
 * Registers Koin definitions for the main screen: a shared builder of MainActivity launch intents,
 * a factory for the main interactor, and a presenter tied to each MainActivity scope. Both module
 * and koinModule hand out this same module object, so either one gives the same definitions.
 */
package app.main.di

import android.content.Context
import android.content.Intent
import app.bootstrap.MainActivityIntentProvider
import base.AppBaseCore
import app.main.interactor.MainInteractor
import app.main.interactor.MainInteractorImpl
import io.monolith.feature.main.presentation.MainActivity
import io.monolith.feature.main.presentation.MainPresenter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Supplies its definitions through koinModule; configure is not meant to be called and throws
 * AbstractMethodError.
 */
class ModuleHolder : AppBaseCore() {

    override val module: Module = module {

        // A single provider serves the whole container; it keeps no state and passes every
        // argument unchanged to MainActivity.newIntent.
        single<MainActivityIntentProvider> {
            object : MainActivityIntentProvider {
                override fun createMainActivityIntent(
                    context: Context,
                    flags: Int?,
                    action: String?,
                    deepLink: String?,
                    forceShowLauncher: Boolean
                ): Intent {
                    return MainActivity.newIntent(context, flags, action, deepLink, forceShowLauncher)
                }
            }
        }
        // Each injection gets a new interactor; the first argument is the string bound under the
        // "version_name" qualifier, and the rest are resolved by type in constructor order.
        factory<MainInteractor> {
            MainInteractorImpl(
                getKoin().get(named("version_name")),
                get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
            )
        }
        // The presenter is created once per MainActivity scope, so each activity instance gets its
        // own presenter.
        scope<MainActivity> {
            // The presenter's flag is passed in as the first definition parameter.
            scoped { (flag: Boolean) ->
                MainPresenter(
                    get(), get(), get(), get(), get(),
                    get(), flag, get()
                )
            }
        }
    }

    override val koinModule: Module get() = module

    override fun configure(module: Module) {
        throw AbstractMethodError()
    }
}
