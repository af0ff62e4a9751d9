package app.screen

import app.belbevan.VipOddGratitudeDialog

/**
 * Stateless object, so all references equal each other and share one hashCode.
 */
data object VipOddGratitudeModuleScreen : FragmentScreen<VipOddGratitudeDialog> {

    override fun createFragment() = VipOddGratitudeDialog.create()
}
