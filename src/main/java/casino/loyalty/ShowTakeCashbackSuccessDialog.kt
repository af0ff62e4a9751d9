/*
 * Singleton effect with no data that signals a cashback was taken successfully.
 */
package casino.loyalty

data object ShowTakeCashbackSuccessDialog : CasinoLoyaltyEffect
