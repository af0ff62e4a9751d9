/*
 * A ReferralUiSignal singleton that carries no data at all.
 */
package app.command

public data object ClearPhone : ReferralUiSignal
