package app.screen

import app.belbevan.BelbeVanOddGratitudeDialog

/**
 * Stateless object, so all references equal each other and share one hashCode.
 */
data object BelbeVanOddGratitudeModuleScreen : FragmentScreen<BelbeVanOddGratitudeDialog> {

    override fun createFragment() = BelbeVanOddGratitudeDialog.create()
}
