package app.screen

import insurance.dialog.SellaRioFragment

/**
 * The coupon insurance dialog for one coupon; the amount and coefficient come preformatted.
 */
data class SellaRioModuleScreen(
    val couponId: Long,
    val amount: String,
    val coefficient: String,
    val insurancePercent: Int,
    val infoBtnVisibility: Boolean,
) : FragmentScreen<SellaRioFragment> {

    override fun createFragment(): SellaRioFragment =
        SellaRioFragment.newInstance(couponId, amount, coefficient, insurancePercent, infoBtnVisibility)
}
