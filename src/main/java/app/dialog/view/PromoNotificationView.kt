/*
 * View contract for the promo dialog; Moxy replays only the latest showPromoCode call to a
 * reattached view.
 */
package app.dialog.view

import app.core.viewmodel.BaseMvpView
import app.notification.ui.NotificationView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface PromoNotificationView : NotificationView, BaseMvpView {
    @AddToEndSingle
    fun showPromoCode(promoCode: String, descRes: Int, backRate: Int)
}
