package app.screen

import walletvideo.WalletVideoFragment

/**
 * Equality compares the url list element by element, order included.
 */
data class WalletVideoModuleScreen(private val urls: List<String>) :
    FragmentScreen<WalletVideoFragment> {

    override fun createFragment() = WalletVideoFragment.newInstance(urls)
}
