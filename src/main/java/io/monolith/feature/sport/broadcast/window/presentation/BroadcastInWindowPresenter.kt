/*
 * Closes the window when the broadcast control emits or fails. The subscription starts on the
 * first view attach, and either outcome calls finish on the view state. stopBroadcast only
 * forwards the stop request to the interactor.
 */
package io.monolith.feature.sport.broadcast.window.presentation

import app.match.broadcast2.BroadcastControl
import app.coroutines.subscribe
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope
import app.pip.FinishView

class BroadcastInWindowPresenter(private val interactor: BroadcastControl) : BasePresenter<FinishView>() {

    private fun subscribeCloseBroadcastInWindow() {
        presenterScope.subscribe(
            interactor.observeBroadcast(),
            onNext = {
                viewState.finish()
            },
            onError = {
                viewState.finish()
            }
        )
    }

    fun stopBroadcast() {
        interactor.stopBroadcast()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        subscribeCloseBroadcastInWindow()
    }
}
