/*
 * Signal asking the promo screen to show its unavailable-code dialog.
 */
package app.registration3

data object ShowPromoCodeUnavailableDialog : PromoUiSignal
