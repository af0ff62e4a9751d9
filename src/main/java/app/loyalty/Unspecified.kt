/*
 * A field-less singleton LoyaltyState, so every reference is the same instance.
 */
package app.loyalty

object Unspecified : LoyaltyState()
