/*
 * Declares how coupon data and a currency become an optional Bitmap.
 */
package screenshot

import android.graphics.Bitmap
import app.coroutines.CouponData

interface CouponRenderer {
    fun renderCoupon(currency: String, data: CouponData): Bitmap?
}
