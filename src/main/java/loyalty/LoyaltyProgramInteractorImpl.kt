/*
 * Implements the loyalty contract by delegation: translations use the promo namespace, and the
 * currency comes from CurrencyInteractor. profileRepository.isDarkTheme() serves both as the
 * availability answer and as the gate for fetching the user's level. The level and the rates go to
 * buildAsyncPair as two suspend function references, level first.
 */
package loyalty

import app.coroutines.buildAsyncPair
import app.repository.LoyaltyRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import interactors.CurrencyInteractor
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.loyalty.Rates

class LoyaltyProgramInteractorImpl(
    private val translationsRepository: TranslationRepository,
    private val loyaltyRepository: LoyaltyRepository,
    private val profileRepository: UserSettingsRepository,
    private val currencyInteractor: CurrencyInteractor
) : LoyaltyProgramInteractor {

    override suspend fun getTranslations(): Translations {
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }

    override fun isLoyaltyAvailable(): Boolean {
        return profileRepository.isDarkTheme()
    }

    override suspend fun getCurrency(): String {
        return currencyInteractor.getDisplayedCurrency()
    }

    override suspend fun getUserLoyaltyAndRates(): Pair<Int, Rates> = buildAsyncPair(
        ::userLoyaltyLevel,
        loyaltyRepository::getRates
    )

    // Falls back to level 0 when unavailable or when the request fails.
    private suspend fun userLoyaltyLevel(): Int {
        // Same check as isLoyaltyAvailable, so unavailable users get level 0 without a call to
        // getUserLoyaltyInfo.
        return if (profileRepository.isDarkTheme()) {
            try {
                loyaltyRepository.getUserLoyaltyInfo().userLoyaltyLevel
            } catch (e: Exception) {
                0
            }
        } else {
            0
        }
    }
}
