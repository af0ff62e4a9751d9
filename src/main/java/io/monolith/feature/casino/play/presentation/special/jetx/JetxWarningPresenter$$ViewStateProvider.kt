package io.monolith.feature.casino.play.presentation.special.jetx

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/** Moxy's view state of JetxWarningView: the last text is kept for a view that attaches later. */
class JetxWarningViewState : MvpViewState<JetxWarningView>(), JetxWarningView {

    override fun showDescription(description: String) {
        val command = object : ViewCommand<JetxWarningView>("showDescription", AddToEndSingleStrategy::class.java) {
            override fun apply(mvpView: JetxWarningView) = mvpView.showDescription(description)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDescription(description) }
        viewCommands.afterApply(command)
    }
}

// Moxy finds this provider by its "$$ViewStateProvider" name.
open class `JetxWarningPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = JetxWarningViewState()
}
