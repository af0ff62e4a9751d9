/*
 * Destination that shows the image at imageUrl; equal urls make equal screens.
 */
package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

data class ImageScreen(val imageUrl: String) : NavigationScreen()
