/*
 * Registers a Koin view model definition for the Steam auth screen. The definition sits in a scope
 * named after SteamAuthFragment, so it resolves only from that scope and only when the caller
 * passes a token.
 */
package casino.module

import app.steam.auth.SteamAuthFragment
import app.steam.auth.SteamAuthViewModel
import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

class CasinoModule : AppBaseCore() {

    /**
     * Module that needs to be dependency injected by Koin.
     */
    override fun modules(): Module {
        // Returns the module property built below.
        return module
    }

    override val module: Module = module {

        scope(named<SteamAuthFragment>()) {
            // The destructured token is the first argument the caller gives, and it becomes the
            // view model's resultKey.
            viewModel { (token: String) ->
                SteamAuthViewModel(
                        toastShower = get(),
                        navigator = get(),
                        resultKey = token
                )
            }
        }
    }
}
