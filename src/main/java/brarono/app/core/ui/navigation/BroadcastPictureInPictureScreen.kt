package brarono.app.core.ui.navigation

import app.navigation.NavigationScreen

/**
 * Broadcast in Picture in picture.
 */
object BroadcastPictureInPictureScreen : NavigationScreen()
