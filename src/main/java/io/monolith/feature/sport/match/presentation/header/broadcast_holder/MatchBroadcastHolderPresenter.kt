package io.monolith.feature.sport.match.presentation.header.broadcast_holder

import app.coroutines.subscribeFlow
import app.match.broadcast2.BroadcastControl
import app.navigation.Navigator
import brarono.app.core.data.model.match.BroadcastWidgetState
import brarono.app.core.ui.navigation.BroadcastPictureInPictureScreen
import brarono.app.core.ui.presentation.BasePresenter
import match.MatchInteractor
import match.broadcast.MatchBroadcastHolderView
import moxy.presenterScope

/**
 * Holds the broadcast widget in the match header: the widget stays attached while the broadcast
 * plays in the header, leaves while it plays in the picture-in-picture window, and is attached
 * anew when the broadcast is refreshed.
 */
class MatchBroadcastHolderPresenter(
    private val matchInteractor: MatchInteractor,
    private val broadcastControl: BroadcastControl,
    private val navigator: Navigator,
) : BasePresenter<MatchBroadcastHolderView>() {

    private var inHeader = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.subscribeFlow(
            flow = matchInteractor.observeBroadcastWidgetState(),
            doAction = { state ->
                val show = state == BroadcastWidgetState.Default
                if (show != inHeader) {
                    inHeader = show
                    viewState.setBroadcastVisible(show)
                    // The header scrolled away: the broadcast goes on in its picture-in-picture window.
                    if (!show) navigator.navigateTo(BroadcastPictureInPictureScreen)
                }
            }
        )
        presenterScope.subscribeFlow(
            flow = broadcastControl.observeBroadcast(),
            doAction = {
                if (inHeader) {
                    viewState.setBroadcastVisible(false)
                    viewState.setBroadcastVisible(true)
                }
            }
        )
    }
}
