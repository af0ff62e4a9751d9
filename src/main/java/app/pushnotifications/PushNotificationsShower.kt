/*
 * Contract for deciding when to show the enable-notifications dialog and recording outcomes.
 */
package app.pushnotifications

interface PushNotificationsShower {

    fun showEnableNotificationsDialogIfNeed(isAfterRegistration: Boolean = false)

    fun onPermissionDialogResult(show: Boolean)

    fun incrementDialogCount()
}
