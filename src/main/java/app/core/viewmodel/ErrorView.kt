/*
 * Moxy view for errors; showError runs once and is not replayed when a view reattaches.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.alias.OneExecution

interface ErrorView {

    @OneExecution
    fun showError(throwable: Throwable)
}
