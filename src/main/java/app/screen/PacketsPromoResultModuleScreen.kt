/*
 * Navigation screen that passes the PromoCodeResponse stored in type to
 * PacketsPromoResultDialog.newInstance to build its dialog.
 */
package app.screen

import brarono.app.core.data.model.wallet.refill.PromoCodeResponse
import packets.promo.PacketsPromoResultDialog

data class PacketsPromoResultModuleScreen(val type: PromoCodeResponse) :
    FragmentScreen<PacketsPromoResultDialog> {
    override fun createFragment(): PacketsPromoResultDialog {
        return PacketsPromoResultDialog.newInstance(type)
    }
}
