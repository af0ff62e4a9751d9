/*
 * Moxy view for toggling enabled state; the last setEnabled call is kept and replayed.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.alias.AddToEndSingle

interface ToggleableView {

    @AddToEndSingle
    fun setEnabled(enabled: Boolean)
}
