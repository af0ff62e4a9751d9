package brarono.app.core.data.model.coupon.preload

/**
 * What a coupon entry was last previewed with: the stake, the promo code and the free bet chosen
 * for it, so a reloaded form can show them again.
 */
data class CouponEnteredData(
        val amount: Float,
        val promoCode: String?,
        val dradalorId: Long?
)
