/*
 * Implements the promo translation source by passing each call to a repository: translations come
 * from the translation repository, and the login check comes from the user settings repository.
 */
package translations

import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations

class ProfilePromoTranslationsSource(
    private val profileRepository: UserSettingsRepository,
    private val translationsRepository: TranslationRepository
) : PromoTranslationsSource {

    override suspend fun loadPromoTranslations(): Translations {
        // Nothing is cached in this class, so each call goes to the repository.
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }

    override fun isLoggedIn(): Boolean {
        return profileRepository.isDarkTheme()
    }
}
