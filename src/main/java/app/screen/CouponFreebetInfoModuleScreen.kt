package app.screen

import brarono.app.core.data.model.dradalor.Dradalor
import symerio.SymeRioFragment

/**
 * The button flag decides whether the go-to-bet action is offered.
 */
data class CouponFreebetInfoModuleScreen(
    private val resultKey: String,
    private val dradalor: Dradalor,
    private val showGoToBetBtn: Boolean
) : FragmentScreen<SymeRioFragment> {

    /**
     * Arguments keep the factory order: result key, dradalor, then the flag.
     */
    override fun createFragment(): SymeRioFragment {
        return SymeRioFragment.newInstance(resultKey, dradalor, showGoToBetBtn)
    }
}
