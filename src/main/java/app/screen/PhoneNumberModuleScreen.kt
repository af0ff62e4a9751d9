/*
 * Singleton screen for the phone number fragment, which takes no arguments.
 */
package app.screen

import mvi.PhoneNumberFragment

object PhoneNumberModuleScreen : FragmentScreen<PhoneNumberFragment> {
    override fun createFragment(): PhoneNumberFragment = PhoneNumberFragment.newInstance()

    /**
     * Constant hash for the singleton instance.
     */
    override fun hashCode(): Int = 1178905284

    override fun toString(): String = "PhoneNumberModuleScreen"
}
