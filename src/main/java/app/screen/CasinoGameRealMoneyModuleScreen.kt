package app.screen

import app.casino.realmoney.CasinoGameRealMoneyDialog

/**
 * Parameterless real money dialog screen, kept as a single object.
 */
data object CasinoGameRealMoneyModuleScreen : FragmentScreen<CasinoGameRealMoneyDialog> {
    override fun createFragment(): CasinoGameRealMoneyDialog {
        return CasinoGameRealMoneyDialog.Companion.create()
    }
}
