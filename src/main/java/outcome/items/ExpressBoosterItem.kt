/*
 * List entry carrying one coupon booster, compared by that booster's value.
 */
package outcome.items

import brarono.app.core.data.model.coupon.response.CouponBooster

data class ExpressBoosterItem(
    val data: CouponBooster
) : ListItem()
