/*
 * Renders the coupon into an image, then saves it. It throws RuntimeException if rendering gives
 * null or saving returns false. Success returns nothing.
 */
package app.resources.styles

import app.coroutines.CouponData
import screenshot.CouponRenderer
import screenshot.ScreenShotSaver

class ScreenShotCreatorImpl(
    private val screenShotBitmapCreator: CouponRenderer,
    private val saveScreenShotManager: ScreenShotSaver
) : ScreenShotCreator {

    override suspend fun createScreenShot(currency: String, screenShotData: CouponData) {
        val renderCoupon = screenShotBitmapCreator.renderCoupon(currency, screenShotData)
        // The save runs only when rendering succeeded; a null render goes straight to the throw.
        val saveResult = renderCoupon?.let {
            saveScreenShotManager.saveScreenShot(renderCoupon)
        } ?: throw RuntimeException("Couldn't create screenshot!")

        if (!saveResult) {
            throw RuntimeException("Couldn't create screenshot!")
        }
    }
}
