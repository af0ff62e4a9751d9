package finance

import base.AppBaseCore
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The cash side of the wallet's place in the start list. The repository of transfers to a friend
 * (TransferToFriendRepository over the transfer API) is declared with the other repositories in
 * app.di17.CoreModule2, through ProviderDefinition, so this module declares nothing of its own.
 */
class CashModule : AppBaseCore() {

    override val module: Module = module { }
}
