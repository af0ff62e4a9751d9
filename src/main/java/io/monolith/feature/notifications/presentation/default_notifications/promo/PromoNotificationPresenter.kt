package io.monolith.feature.notifications.presentation.default_notifications.promo

import app.analytics3.PayoutConfirmationView
import app.core.deeplink.DeepLinker
import app.dialog.view.PromoNotificationView
import app.navigation.Navigator
import app.notifications.NotificationHandler
import app.notifications.data.NotificationDataSource
import brarono.app.R
import brarono.app.core.data.model.notification.Notification
import brarono.app.core.ui.navigation.CouponScreen
import io.monolith.feature.notifications.presentation.default_notifications.BaseNotificationPresenter

/**
 * Shows the promo code that a promo notification carries: its code field copies it, the use
 * button copies it and opens the coupon, the image and the second button close the dialog.
 */
class PromoNotificationPresenter(
    deeplinker: DeepLinker,
    notificationHandler: NotificationHandler,
    private val notificationDataSource: NotificationDataSource,
    private val navigator: Navigator,
    private val confirmationView: PayoutConfirmationView,
    notification: Notification,
) : BaseNotificationPresenter<PromoNotificationView>(deeplinker, notificationHandler, confirmationView, notification) {

    private val promo = notification.data.promoResponse?.list?.firstOrNull()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val promo = promo ?: return
        // A money-back promo tells its rate; any other promo code is told as a plain code.
        val descRes = if (promo.useMoneyBackRate) R.string.promoMoneyBackDescription else R.string.promoCodeDescription
        viewState.showPromoCode(promo.activationKey, descRes, promo.moneyBackRate)
    }

    fun onImageClick() = onCloseClicked()

    fun onFrameClick() {
        copyPromoCode()
    }

    fun onButton1Click() {
        val code = copyPromoCode() ?: return onCloseClicked()
        confirmationView.showNotificationText(notification, code)
        navigator.navigate(CouponScreen)
        viewState.dismiss()
    }

    fun onButton2Click() = onCloseClicked()

    private fun copyPromoCode(): String? {
        val code = promo?.activationKey ?: return null
        notificationDataSource.showMessage(code)
        return code
    }
}
