/*
 * Stateless signal sent after cancelBonus succeeds, just before data reloads.
 */
package loyalty2

data object ShowBonusHasBeenCanceledDialog : LoyaltyUiSignal
