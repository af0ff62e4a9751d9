/*
 * An argument-free screen object whose createFragment returns PromotionsFragment.create().
 */
package app.screen

import promotions2.PromotionsFragment

data object PromotionsModuleScreen : FragmentScreen<PromotionsFragment> {

    override fun createFragment() = PromotionsFragment.create()
}
