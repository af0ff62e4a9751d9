/*
 * A single screen object with no arguments. Its createFragment returns
 * CasinoGameRealMoneyDialog2.newInstance() on every call.
 */
package app.screen

import app.casino.realmoney.CasinoGameRealMoneyDialog2

data object CasinoGameRealMoneyModuleScreen : FragmentScreen<CasinoGameRealMoneyDialog2> {
    override fun createFragment(): CasinoGameRealMoneyDialog2 {
        return CasinoGameRealMoneyDialog2.newInstance()
    }
}
