/*
 * Immutable request to switch to a Tab, optionally animated, typed as a FavoritesContract.
 */
package app.navigation2

data class SwitchToTab(
    val tab: Tab,
    val animated: Boolean,
) : FavoritesContract
