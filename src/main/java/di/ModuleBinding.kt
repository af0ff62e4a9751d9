package di

import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import bridelix.BrideLixFragment
import bridelix.BrideLixViewModel
import wallet.transfer.friend.BrideLixUseCase
import wallet.transfer.friend.BrideLixUseCaseImpl

class ModuleBinding : AppBaseCore() {
    override val module: Module = module {
        // A factory gives every injection a new use case instance.
        factory<BrideLixUseCase> { BrideLixUseCaseImpl(get()) }
        // The view model is bound to the fragment's scope, so it is resolved only inside that
        // fragment.
        scope<BrideLixFragment> {
            viewModel { BrideLixViewModel(get(), get()) }
        }
    }
}
