/*
 * Registers the wallet presenter in a Koin scope bound to WalletFragment. Each fragment scope
 * builds its own presenter from four resolved dependencies, a caller-supplied wallet page and the
 * value named web_wallet_enabled.
 */
package app.wallet.di

import io.monolith.feature.wallet.main.presentation.WalletPresenter
import app.wallet.ui.WalletFragment
import brarono.app.core.data.model.wallet.WalletPage
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import base.AppBaseCore

class WalletModule : AppBaseCore() {
    override val module: Module = module {
        scope<WalletFragment> {
            // Resolving this presenter requires a WalletPage parameter. The destructured lambda
            // reads it as the first injected parameter.
            this.scoped { (walletPage: WalletPage) ->
                WalletPresenter(
                    this.get(),
                    this.get(),
                    this.get(),
                    this.get(),
                    walletPage,
                    this.get(named("web_wallet_enabled"))
                )
            }
        }
    }

    override fun bindModule(module: Module) {
        throw AbstractMethodError()
    }
}
