package virtual

import base.AppBaseCore
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import toto.drawinfo.TotoDrawInfoViewModel

/**
 * The toto, whose draws are played out rather than watched live: a draw's information, for the
 * draw number its screen passes.
 */
class VirtualModule : AppBaseCore() {

    override val module: Module = module {
        viewModel { (number: Int) ->
            TotoDrawInfoViewModel(get(), get(), get(), number)
        }
    }
}
