package app.betting.lines

import sport.lines.base.LinesView as BaseBindingView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface LinesView : BaseBindingView {

    /**
     * AddToEndSingle keeps only the latest applyPadding call in the view state, which is replayed
     * when the view reattaches.
     */
    @AddToEndSingle
    fun applyPadding()
}
