/*
 * Signal telling the promo screen to redraw every bonus list item.
 */
package app.registration3

data object BonusAmountsUpdate : PromoUiSignal
