package app.screen

import fennorix.FennoRixFragment
import brarono.app.core.data.model.dradalor.Dradalor

/**
 * Equality rests solely on the dradalor value passed to the fragment.
 */
data class RaldaRioFennoRixModuleDialog(
    private val dradalor: Dradalor
) : FragmentScreen<FennoRixFragment> {

    override fun createFragment() = FennoRixFragment.newInstance(dradalor)
}
