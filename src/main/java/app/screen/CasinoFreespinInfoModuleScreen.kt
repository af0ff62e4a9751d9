/*
 * Wraps one CasinoFreespin as a FragmentScreen. Each createFragment call hands it to
 * CasinoFreespinFragment.newInstance and returns the new fragment.
 */
package app.screen

import casino.freespin.CasinoFreespinFragment
import brarono.app.core.data.model.casino.CasinoFreespin

data class CasinoFreespinInfoModuleScreen(
    val freespin: CasinoFreespin,
) : FragmentScreen<CasinoFreespinFragment> {
    override fun createFragment(): CasinoFreespinFragment {
        return CasinoFreespinFragment.newInstance(freespin)
    }
}
