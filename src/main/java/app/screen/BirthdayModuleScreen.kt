/*
 * Navigation screen whose fragment is a new BirthdayFragment from its factory each time.
 */
package app.screen

import birthday.presentation.BirthdayFragment

data object BirthdayModuleScreen : FragmentScreen<BirthdayFragment> {

    override fun createFragment(): BirthdayFragment = BirthdayFragment.newInstance()
}
