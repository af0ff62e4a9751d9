/*
 * Immutable Item carrying a single Long expiry value and nothing else.
 */
package app.refill.holders

class ExpiryItem(
    val expireAtMillis: Long
) : Item
