package io.monolith.feature.casino.play.presentation.special

import app.casino.api.CasinoGameRepository
import app.navigation.Navigator
import app.repository.UserSettingsRepository
import calterix.SpecialGameIdProvider
import casino.BaseGameView
import interactors.AuthGuard
import io.monolith.feature.casino.play.presentation.BaseGamePresenter

/**
 * A special game whose id depends on the player (SpecialGameIdProvider); its screen closes through the
 * toolbar's close button.
 */
abstract class SpecialGamePresenter<V : BaseGameView>(
    interactor: CasinoGameRepository,
    router: Navigator,
    userSettings: UserSettingsRepository,
    authGuard: AuthGuard,
    protected val specialGameIdProvider: SpecialGameIdProvider,
    languageCode: String,
    showMoneyFreeMode: Boolean,
) : BaseGamePresenter<V>(interactor, router, userSettings, authGuard, languageCode, showMoneyFreeMode) {

    fun onCloseClick() {
        onExit()
    }
}
