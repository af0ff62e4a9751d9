package app.broadcast.blocking

import android.view.View

/**
 * Blocks the area of the coupon laid over a fullscreen broadcast: a blocked view takes every touch
 * itself, so taps on the coupon area do not fall through to the broadcast beneath it. The screen
 * blocks its container when its view is ready and unblocks it when the view is destroyed.
 */
class CouponOverBroadcastPresenter {

    fun setBlocked(view: View, blocked: Boolean) {
        view.isClickable = blocked
        view.isFocusable = blocked
    }
}
