/*
 * Contract for rendering coupon data with a currency into a saved screenshot.
 */
package app.resources.styles

import app.coroutines.CouponData

interface ScreenShotCreator {
    suspend fun createScreenShot(currency: String, screenShotData: CouponData)
}
