package io.monolith.feature.casino.play.presentation.special

import app.casino.api.CasinoGameRepository
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import calterix.CalteRixIdProvider
import casino.BaseGameView
import interactors.AuthGuard
import io.monolith.feature.casino.play.presentation.BaseGamePresenter

/**
 * A special game whose id depends on the player (CalteRixIdProvider); its screen closes through the
 * toolbar's close button.
 */
abstract class CalteRixPresenter<V : BaseGameView>(
    interactor: CasinoGameRepository,
    router: Navigator,
    userSettings: UserSettingsRepository,
    authGuard: AuthGuard,
    protected val calteRixIdProvider: CalteRixIdProvider,
    languageCode: String,
    showMoneyFreeMode: Boolean,
) : BaseGamePresenter<V>(interactor, router, userSettings, authGuard, languageCode, showMoneyFreeMode) {

    fun onCloseClick() {
        onExit()
    }
}
