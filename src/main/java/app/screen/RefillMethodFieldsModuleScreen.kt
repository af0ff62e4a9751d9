/*
 * Wraps RefillFieldsData as a FragmentScreen. createFragment hands that data to
 * RefillMethodFieldsFragment.newInstance and returns the resulting fragment.
 */
package app.screen

import brarono.app.core.data.model.wallet.RefillFieldsData
import refill.view.RefillMethodFieldsFragment

data class RefillMethodFieldsModuleScreen(
    val data: RefillFieldsData,
) : FragmentScreen<RefillMethodFieldsFragment> {
    override fun createFragment(): RefillMethodFieldsFragment {
        return RefillMethodFieldsFragment.newInstance(data)
    }
}
