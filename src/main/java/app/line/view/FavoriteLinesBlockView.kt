/*
 * Marker view type for the favorite lines block, adding nothing beyond LinesBlockView.
 */
package app.line.view

import lines.LinesBlockView

interface FavoriteLinesBlockView : LinesBlockView
