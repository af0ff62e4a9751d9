/*
 * Fulfils the translations contract by fetching translations from the translation repository under
 * the promo namespace; each call goes straight to the repository with no caching here.
 */
package app.translations2

import app.repository.UserSettingsRepository
import app.repository.TranslationRepository
import brarono.app.core.data.model.Translations

class TranslationsProviderImpl(
    private val profileRepository: UserSettingsRepository,
    private val translationsRepository: TranslationRepository,
) : TranslationsProvider {

    override suspend fun loadPromoTranslations(): Translations {
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }

    override fun isLoggedIn(): Boolean {
        return profileRepository.isDarkTheme()
    }
}
