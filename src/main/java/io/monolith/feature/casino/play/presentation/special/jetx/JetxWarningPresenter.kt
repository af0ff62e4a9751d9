package io.monolith.feature.casino.play.presentation.special.jetx

import brarono.app.core.ui.presentation.BasePresenter

/** Shows the warning text it was built with. */
class JetxWarningPresenter(
    private val description: String,
) : BasePresenter<JetxWarningView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showDescription(description)
    }
}
