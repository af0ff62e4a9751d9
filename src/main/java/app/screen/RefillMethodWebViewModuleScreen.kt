/*
 * Wraps one RefillMethodWebViewInfo as a FragmentScreen. createFragment forwards it to
 * RefillMethodWebViewFragment.newInstance and returns the new fragment.
 */
package app.screen

import brarono.app.core.data.model.wallet.refill.RefillMethodWebViewInfo
import refill.webview.RefillMethodWebViewFragment

data class RefillMethodWebViewModuleScreen(
    val info: RefillMethodWebViewInfo
) : FragmentScreen<RefillMethodWebViewFragment> {
    override fun createFragment(): RefillMethodWebViewFragment {
        return RefillMethodWebViewFragment.newInstance(info)
    }
}
