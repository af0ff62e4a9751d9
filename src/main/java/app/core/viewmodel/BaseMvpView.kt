/*
 * Base Moxy view whose content animation command runs only once.
 */
package app.core.viewmodel

import moxy.viewstate.strategy.alias.OneExecution

interface BaseMvpView {

    @OneExecution
    fun animateContent()

}
