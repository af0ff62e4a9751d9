/*
 * Fetches translations for the promo namespace and reports promo availability from the profile
 * repository's dark-theme flag.
 */
package promo.translations

import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations

internal class PromoTranslationsProviderImpl(
    private val profileRepository: UserSettingsRepository,
    private val translationsRepository: TranslationRepository
) : PromoTranslationsProvider {

    override suspend fun getTranslations(): Translations? {
        // The call is delegated as is, so a null result from the repository is passed on
        // unchanged.
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }

    override fun isPromoAvailable(): Boolean {
        return profileRepository.isDarkTheme()
    }
}
