package app.coupon.preload

/**
 * Declares no members of its own.
 */
class CouponPreloadHandlerImpl : CouponPreloadHandler {

}
