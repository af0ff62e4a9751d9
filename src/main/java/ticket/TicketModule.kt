package ticket

import base.AppBaseCore
import brarono.app.core.data.model.coupon.CouponError
import coupon.error.CouponErrorDialogViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The bet ticket (coupon): the dialog that tells why a bet was refused, with the error and the key
 * its result goes back under, in the order the dialog passes them.
 */
class TicketModule : AppBaseCore() {

    override val module: Module = module {
        viewModel { (error: CouponError, resultKey: String) ->
            CouponErrorDialogViewModel(get(), error, resultKey)
        }
    }
}
