/*
 * Data-free singleton Item, so all such rows share one instance.
 */
package app.refill.holders

object LoadingItem : Item
