/*
 * Screen keyed by a name string, which is forwarded to NewPromoFragment.newInstance.
 */
package app.screen

import bonus.newpromo.NewPromoFragment

data class NewPromoModuleScreen(
    private val name: String
) : FragmentScreen<NewPromoFragment> {

    override fun createFragment() = NewPromoFragment.newInstance(name)
}
