/*
 * Marker view contract that adds nothing to NotificationView for the announce dialog.
 */
package app.ui.dialog

import app.notification.ui.NotificationView

interface AnnounceNotificationView : NotificationView
