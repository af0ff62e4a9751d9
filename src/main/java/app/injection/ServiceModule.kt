/*
 * Declares Koin definitions that exist only inside a TelegramAuthFragment scope: an interactor
 * created anew on each request, and a view model that takes a String argument.
 */
package app.injection

import base.AppBaseCore
import app.auth.telegram.TelegramInteractor
import app.auth.telegram.TelegramInteractorImpl
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import telegram.TelegramAuthFragment
import telegram.TelegramViewModel

class ServiceModule : AppBaseCore() {

    // Definitions scoped to the Telegram auth screen
    override val module: Module = module {
        scope<TelegramAuthFragment> {
            factory<TelegramInteractor> {
                TelegramInteractorImpl(get(), get(), get())
            }
            // The caller must pass the String as a parameter when requesting the view model. The
            // other three dependencies are resolved from the container.
            viewModel { (argument: String) ->
                TelegramViewModel(get(), get(), get(), argument)
            }
        }
    }

    override fun configure(module: Module) {
        throw AbstractMethodError()
    }
}
