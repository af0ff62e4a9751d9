/*
 * Marker view contract for the fishing screen, adding nothing to GamesView.
 */
package app.favorites.view

import casino.games.ui.GamesView

interface FishingScreen : GamesView
