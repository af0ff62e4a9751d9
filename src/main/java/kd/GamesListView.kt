/*
 * Games list view contract, adding nothing beyond GamesView.
 */
package kd

import casino.games.ui.GamesView

interface GamesListView : GamesView
