/*
 * Joins the notification and icon view contracts into one type.
 */
package app.dialog.view2

import app.icon.IconView
import app.notification.ui.NotificationView

interface NotificationDialogView : NotificationView, IconView
