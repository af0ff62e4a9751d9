/*
 * Shows PushNotificationsFragment, handing isAfterRegistration to its factory each time the
 * fragment is created.
 */
package app.screen

import pushnotifications.PushNotificationsFragment

data class PushNotificationsModuleScreen(
    val isAfterRegistration: Boolean
) : FragmentScreen<PushNotificationsFragment> {

    override fun createFragment(): PushNotificationsFragment =
        PushNotificationsFragment.newInstance(isAfterRegistration)
}
