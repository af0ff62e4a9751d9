/*
 * Moxy view for an event that runs once and is not replayed on reattach.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.alias.OneExecution

interface SingleEventView {

    @OneExecution
    fun showSingleEvent()
}
