/*
 * The sealed base of the casino list items; fullWidth defaults to true, and only game and provider
 * items pass false.
 */
package casino.display

sealed class ListItem(val fullWidth: Boolean = true)
