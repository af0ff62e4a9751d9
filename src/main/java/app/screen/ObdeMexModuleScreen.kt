package app.screen

import obdemex.presentation.ObdeMexFragment

/**
 * Takes no arguments, so one shared object serves all navigations here.
 */
data object ObdeMexModuleScreen : FragmentScreen<ObdeMexFragment> {

    override fun createFragment(): ObdeMexFragment = ObdeMexFragment.newInstance()
}
