/*
 * Sealed root for casino loyalty effects, so every implementation is also a LoyaltyUiSignal.
 */
package casino.loyalty

import loyalty2.LoyaltyUiSignal

sealed interface CasinoLoyaltyEffect : LoyaltyUiSignal
