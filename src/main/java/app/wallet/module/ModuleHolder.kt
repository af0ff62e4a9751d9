/*
 * Registers a Koin module that, per SelectorSheetFragment scope, builds a SelectorSheetViewModel
 * from caller-supplied params and request key.
 */
package app.wallet.module

import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import eltatro.SelectorParams
import eltatro.SelectorSheetFragment
import eltatro.SelectorSheetViewModel

class ModuleHolder : AppBaseCore() {
    override val module: Module = module {
        scope<SelectorSheetFragment> {
            // Parameters are destructured by position, so callers must pass params first and the
            // request key second.
            viewModel { (params: SelectorParams, requestKey: String) ->
                SelectorSheetViewModel(get(), requestKey, params)
            }
        }
    }
}
