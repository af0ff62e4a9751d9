/*
 * View contract for the lines screen, adding padding to BaseLinesView.
 */
package app.betting.lines

import sport.lines.base.BaseLinesView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface LinesView : BaseLinesView {

    @AddToEndSingle
    fun applyPadding()
}
