/*
 * Marker view contract for the top live block; it adds nothing to LinesBlockView.
 */
package taltetra.view

import lines.LinesBlockView

interface TopLiveBlockView : LinesBlockView
