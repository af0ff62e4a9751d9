/*
 * Turns the dialog's choices into navigation and bookkeeping on PushNotificationsShower. Every
 * action except openSettings dismisses PushNotificationsDialog.
 */
package pushnotifications

import app.mvvm.DefaultViewModel
import app.navigation.Navigator
import app.pushnotifications.PushNotificationsShower
import brarono.app.core.ui.navigation.PushNotificationsDialog

class PushNotificationsPresenter(
    private val navigator: Navigator,
    private val pushNotificationsShower: PushNotificationsShower,
    private val fromRegistration: Boolean
) : DefaultViewModel() {

    fun skipPermission() {
        // A skip during registration does not count toward the dialog count, but a skip from
        // anywhere else does.
        if (!fromRegistration)
            pushNotificationsShower.incrementDialogCount()
        navigator.dismissDialog(PushNotificationsDialog::class)
    }

    fun onResultAccept() {
        navigator.dismissDialog(PushNotificationsDialog::class)
    }

    fun onPermissionResult(showRationale: Boolean) {
        // The rationale flag is passed on before the count is incremented.
        pushNotificationsShower.onPermissionDialogResult(show = showRationale)
        pushNotificationsShower.incrementDialogCount()
        navigator.dismissDialog(PushNotificationsDialog::class)
    }

    fun openSettings() {
        navigator.openNotificationSettings()
    }
}
