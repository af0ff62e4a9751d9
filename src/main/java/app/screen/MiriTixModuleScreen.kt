package app.screen

import miriTix.MiriTixFragment

/**
 * lang is forwarded unchanged and takes part in screen equality.
 */
internal data class MiriTixModuleScreen(
    val lang: String
) : FragmentScreen<MiriTixFragment> {

    override fun createFragment(): MiriTixFragment =
        MiriTixFragment.newInstance(lang)
}
