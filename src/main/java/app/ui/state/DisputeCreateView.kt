/*
 * Lists the commands the dispute presenter sends to its screen, in addition to the inherited
 * loading, content and error calls.
 */
package app.ui.state

import app.core.viewmodel.ContentView
import app.core.viewmodel.ErrorView
import app.core.viewmodel.LoadingView
import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface DisputeCreateView : MvpView, LoadingView, ContentView, ErrorView {

    /**
     * Error changes run once, while the submit state is replayed to a recreated view.
     */
    @OneExecution
    fun showIssueError(message: CharSequence)

    @OneExecution
    fun clearIssueError()

    @AddToEndSingle
    fun setSubmitEnabled(enable: Boolean)

}
