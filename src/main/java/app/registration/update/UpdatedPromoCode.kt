/*
 * Carries an entered promo code together with its regType.
 */
package app.registration.update

data class UpdatedPromoCode(
    val promoCode: String,
    val regType: String,
)
