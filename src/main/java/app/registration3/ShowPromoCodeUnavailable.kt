/*
 * Signal for the unavailable-code error, flagging whether a click caused it.
 */
package app.registration3

data class ShowPromoCodeUnavailable(val byClick: Boolean) : PromoUiSignal
