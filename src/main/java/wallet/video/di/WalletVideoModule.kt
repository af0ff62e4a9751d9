/*
 * Registers the presenters for two wallet video screens in Koin, each scoped to its own fragment.
 * The page presenter receives a request string passed at lookup and the container's Navigator. The
 * outer presenter receives the whole list of request strings.
 */
package wallet.video.di

import base.AppBaseCore
import app.navigation.Navigator
import app.wallet.video.WalletVideoFragment
import ui.walletvideo.WalletVideoPageFragment
import io.monolith.feature.wallet.video.presentation.WalletVideoPresenter
import io.monolith.feature.wallet.video.presentation.page.WalletVideoPagePresenter
import org.koin.core.module.Module
import org.koin.dsl.module

class WalletVideoModule : AppBaseCore() {

    override val module: Module = module {
        scope<WalletVideoPageFragment> {
            // The string is taken from the lookup parameters, so callers must supply it when
            // resolving this presenter.
            scoped { (videoRequest: String) ->
                WalletVideoPagePresenter(
                    videoRequest,
                    get<Navigator>()
                )
            }
        }
        scope<WalletVideoFragment> {
            scoped { (requests: List<String>) ->
                WalletVideoPresenter(requests)
            }
        }
    }

}
