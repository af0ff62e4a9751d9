/*
 * Closed root of all list entry types, so when checks can be exhaustive.
 */
package outcome.items

sealed class ListItem
