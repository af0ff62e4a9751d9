/*
 * Implements WebLineInteractor by delegating to the sports repository, the user-settings
 * repository and the currency interactor.
 */
package webline

import interactors.CurrencyInteractor
import brarono.app.core.data.model.sport.WebSportUrl
import app.repository.SportsRepository
import app.repository.UserSettingsRepository

class WebLineInteractorImpl(
    private val sportRepository: SportsRepository,
    private val profileRepository: UserSettingsRepository,
    private val currencyInteractor: CurrencyInteractor,
) : WebLineInteractor {

    override fun isAuthorized(): Boolean {
        return profileRepository.isDarkTheme()
    }

    override fun setSportEnabled(enabled: Boolean) {
        sportRepository.setSportsEnabled(enabled)
    }

    override suspend fun getWebSportUrl(name: String, demo: Boolean): WebSportUrl {
        // The currency is fetched first. The demo flag then becomes the mode string: true sends
        // "demo" and false sends "real", together with the name and the currency.
        val currency = currencyInteractor.getCurrency()
        val mode = if (demo) "demo" else "real"
        return sportRepository.getWebSportUrl(name, mode, currency)
    }
}
