/*
 * Moxy view contract whose finish command runs once and is not replayed when the view reattaches.
 */
package app.pip

import moxy.MvpView
import moxy.viewstate.strategy.alias.OneExecution

interface FinishView : MvpView {
    @OneExecution
    fun finish()
}
