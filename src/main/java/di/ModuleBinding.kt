/*
 * Declares the Koin module for the transfer-to-friend flow, where the use case is a factory, so
 * each lookup builds a new instance from a container-resolved dependency.
 */
package di

import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import bridelix.TransferToFriendFragment
import bridelix.TransferToFriendViewModel
import wallet.transfer.friend.TransferToFriendUseCase
import wallet.transfer.friend.TransferToFriendUseCaseImpl

class ModuleBinding : AppBaseCore() {
    override val module: Module = module {
        factory<TransferToFriendUseCase> { TransferToFriendUseCaseImpl(get()) }
        // The view model is declared inside the fragment's Koin scope, so it can only be resolved
        // from that scope.
        scope<TransferToFriendFragment> {
            viewModel { TransferToFriendViewModel(get(), get()) }
        }
    }
}
