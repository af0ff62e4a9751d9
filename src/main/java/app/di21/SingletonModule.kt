/*
 * Registers SnackbarPresenter as a Koin singleton, so every MessageDisplay injection from this
 * module returns one instance.
 */
package app.di21

import app.ui.snackbar.SnackbarPresenter
import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module
import ui.message.MessageDisplay

class SingletonModule : AppBaseCore() {
    override val module: Module =
        module {
            single<MessageDisplay> {
                SnackbarPresenter()
            }
        }
}
