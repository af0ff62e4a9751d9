/*
 * Chooses a currency code from one of three sources, depending on profileRepository.isDarkTheme(),
 * which isLoggedIn wraps. When that check is false, both lookups match a country code to the
 * country list. When it is true, getCurrency always reads the user profile. getDisplayedCurrency
 * first tries the code cached in settings and goes to the profile only when that code is empty.
 */
package interactors

import app.coroutines.buildAsyncPair
import app.logging.Logger
import app.repository.ActivityStateStore
import app.repository.CountryRepository
import app.repository.SettingsRepository
import app.repository.UserSettingsRepository

class CurrencyInteractorImpl(
    private val locationRepository: CountryRepository,
    private val profileRepository: UserSettingsRepository,
    private val appRepository: ActivityStateStore,
    private val settingsRepository: SettingsRepository
) : CurrencyInteractor {

    private companion object {
        const val EURO_CURRENCY = "EUR"
    }

    override suspend fun getDisplayedCurrency(): String {
        return if (!isLoggedIn()) getCurrencyFromCountries() else {
            val cachedCurrency = settingsRepository.getCurrencyCode()
            // An empty cached string counts as unset, so the profile is fetched instead.
            if (cachedCurrency.isNotEmpty()) cachedCurrency else getCurrencyFromProfileAsync()
        }
    }

    override suspend fun getCurrency(): String {
        return if (isLoggedIn()) getCurrencyFromProfileAsync() else getCurrencyFromCountries()
    }

    private suspend fun getCurrencyFromCountries(): String {
        // Gets the country list and the code from appRepository.getStatusText() through
        // buildAsyncPair, then destructures the pair in that order.
        val (countries, countryCode) = buildAsyncPair(
            locationRepository::getCountries,
            appRepository::getStatusText)
        // Matching ignores case, so "de" matches alpha2 "DE". When no country matches, EUR is
        // used.
        return (countries.find {
            it.alpha2.equals(countryCode, ignoreCase = true)
        }?.currency ?: EURO_CURRENCY).also {
            Logger.log("currency from country code is ${it}")
        }
    }

    private suspend fun getCurrencyFromProfileAsync(): String {
        return profileRepository.getUserProfile().currency.also {
            Logger.log("currency from profile is $it")
        }
    }

    private fun isLoggedIn() = profileRepository.isDarkTheme()
}
