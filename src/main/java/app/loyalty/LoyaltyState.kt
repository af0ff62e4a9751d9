/*
 * Sealed root of the loyalty states, so a when over its subclasses can be exhaustive.
 */
package app.loyalty

sealed class LoyaltyState
