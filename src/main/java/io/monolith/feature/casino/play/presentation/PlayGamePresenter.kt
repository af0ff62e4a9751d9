package io.monolith.feature.casino.play.presentation

import app.casino.api.CasinoGameRepository
import app.coroutines.launchRequest
import brarono.app.core.data.model.casino.GameInfo
import brarono.app.core.data.model.casino.GameMode
import brarono.app.core.ui.presentation.BasePresenter
import moxy.presenterScope

/**
 * Opens a launched game where the game wants to run: a game whose view is the browser gets its URL
 * handed to the browser and the host closes; any other runs in the app's game screen.
 */
class PlayGamePresenter(
    private val interactor: CasinoGameRepository,
    private val gameId: Long,
    private val showMoneyFreeMode: Boolean,
) : BasePresenter<PlayGameView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launchRequest(
            request = {
                val game = interactor.getGameInfo(gameId)
                if (game?.view == GameInfo.GameView.Browser) {
                    val mode = if (showMoneyFreeMode) GameMode.DEMO else GameMode.REAL
                    interactor.launchGame(game.id, game.name, game.productTypeEnum, mode, null).url
                } else {
                    null
                }
            },
            onSuccess = { browserUrl ->
                if (browserUrl != null) {
                    viewState.openInBrowser(browserUrl)
                    viewState.finish()
                } else {
                    viewState.showGame(gameId, showMoneyFreeMode)
                }
            },
            // The game screen tells its own errors and offers to load again.
            onError = { viewState.showGame(gameId, showMoneyFreeMode) },
        )
    }
}
