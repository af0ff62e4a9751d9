/*
 * View interface that adds nothing to GamesView.
 */
package itemlist

import casino.games.ui.GamesView

interface ItemListView: GamesView
