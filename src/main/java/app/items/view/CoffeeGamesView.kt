/*
 * Marker view for the coffee games screen that adds nothing to GamesView.
 */
package app.items.view

import casino.games.ui.GamesView

interface CoffeeGamesView : GamesView
