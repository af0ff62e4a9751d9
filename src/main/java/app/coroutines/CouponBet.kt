/*
 * Read-only description of a single bet within a coupon, giving its titles, its status and an
 * optional score.
 */
package app.coroutines

interface CouponBet {
    val screenShotMatchTitle: String
    val screenShotLineSubCategoryTitle: String
    val screenShotOutcomeGroupTitle: String
    val screenShotOutcomeTitle: String
    val screenShotCouponStatus: Int
    val screenShotCouponScore: String?
}
