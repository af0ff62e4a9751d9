package app.wallet.module

import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import eltatro.SelectorParams
import eltatro.EltaTroFragment
import eltatro.EltaTroViewModel

class ModuleHolder : AppBaseCore() {
    override val module: Module = module {
        scope<EltaTroFragment> {
            // Koin passes these parameters by position, so callers must supply the SelectorParams
            // first and the request key second.
            viewModel { (params: SelectorParams, requestKey: String) ->
                EltaTroViewModel(get(), requestKey, params)
            }
        }
    }
}
