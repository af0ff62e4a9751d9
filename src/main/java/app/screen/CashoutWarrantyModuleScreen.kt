package app.screen

import dorderio.ui.CashoutWarrantyFragment

/**
 * Parameterless screen, so a single object serves every navigation to it.
 */
data object CashoutWarrantyModuleScreen : FragmentScreen<CashoutWarrantyFragment> {
    override fun createFragment(): CashoutWarrantyFragment {
        return CashoutWarrantyFragment.Companion.create()
    }
}
