/*
 * Extends the base lines view with applyPadding, and Moxy keeps only its latest call for replay.
 */
package app.alllines

import sport.lines.base.BaseLinesView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface LinesView : BaseLinesView {

    @AddToEndSingle
    fun applyPadding()
}
