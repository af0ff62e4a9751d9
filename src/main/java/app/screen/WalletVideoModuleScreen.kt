/*
 * Defines a screen that opens WalletVideoFragment and passes the urls list unchanged to
 * newInstance.
 */
package app.screen

import app.wallet.video.WalletVideoFragment

data class WalletVideoModuleScreen(private val urls: List<String>) :
    FragmentScreen<WalletVideoFragment> {

    override fun createFragment() = WalletVideoFragment.newInstance(urls)
}
