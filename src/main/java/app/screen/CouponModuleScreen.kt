/*
 * Singleton screen with no arguments whose createFragment delegates to
 * CouponPagerFragment.newInstance().
 */
package app.screen

import coupon.pager.CouponPagerFragment

data object CouponModuleScreen : FragmentScreen<CouponPagerFragment> {

    override fun createFragment() = CouponPagerFragment.newInstance()
}
