package app.popup

import app.icon.IconView
import app.notification.ui.NotificationView

/**
 * Combines NotificationView and IconView into the contract this popup dialog implements.
 */
interface NotificationPopupView : NotificationView, IconView
