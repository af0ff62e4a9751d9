/*
 * Moxy view commands for freebet state. Each annotation sets whether the command is replayed when
 * the view reattaches.
 */
package app.sport.freebets

import app.core.viewmodel.BaseMvpView
import dradalor.StateView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import moxy.viewstate.strategy.alias.Skip

interface DradalorView : StateView, BaseMvpView {
    @OneExecution
    fun setExpanded(expand: Boolean)

    @Skip
    fun markFreebetUsed(dradalorId: Long)

    /**
     * Only the latest set of ids is kept and replayed.
     */
    @AddToEndSingle
    fun showFreebetIds(ids: Set<Long>)
}
