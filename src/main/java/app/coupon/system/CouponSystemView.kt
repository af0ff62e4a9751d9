/*
 * Extends the coupon list view with the system-specific commands; AddToEndSingle keeps only the
 * latest call of each command and replays it when a view reattaches.
 */
package app.coupon.system

import app.coupon2.CouponListView
import brarono.app.core.data.model.coupon.CouponSettingsSystem
import brarono.app.core.data.model.coupon.response.PossibleType
import moxy.viewstate.strategy.alias.AddToEndSingle

interface CouponSystemView : CouponListView {

    @AddToEndSingle
    fun showCouponSettings(couponSettings: CouponSettingsSystem)

    @AddToEndSingle
    fun showPossibleTypes(possibleTypes: List<PossibleType>, selectedPossibleType: String)
}
