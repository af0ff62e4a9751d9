package app.screen

import fennorix.FreebetInfoFragment
import brarono.app.core.data.model.dradalor.Dradalor

/**
 * Equality rests solely on the dradalor value passed to the fragment.
 */
data class OverBroadcastFreebetInfoModuleDialog(
    private val dradalor: Dradalor
) : FragmentScreen<FreebetInfoFragment> {

    override fun createFragment() = FreebetInfoFragment.newInstance(dradalor)
}
