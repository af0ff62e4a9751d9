package app.screen

import miriTix.IpTelephoneFragment

/**
 * lang is forwarded unchanged and takes part in screen equality.
 */
internal data class IpTelephoneModuleScreen(
    val lang: String
) : FragmentScreen<IpTelephoneFragment> {

    override fun createFragment(): IpTelephoneFragment =
        IpTelephoneFragment.newInstance(lang)
}
