/*
 * Singleton screen for the personal data fragment, built with no arguments on each call.
 */
package app.screen

import app.dialog.PersonalDataFragment

object PersonalDataModuleScreen : FragmentScreen<PersonalDataFragment> {
    override fun createFragment(): PersonalDataFragment = PersonalDataFragment.newInstance()

    /**
     * Fixed hash for the singleton instance.
     */
    override fun hashCode(): Int = -330574099

    override fun toString(): String = "PersonalDataModuleScreen"
}
