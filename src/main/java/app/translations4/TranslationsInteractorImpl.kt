/*
 * Loads translations in the promo namespace and answers isLoggedIn by delegating to the user
 * settings repository.
 */
package app.translations4

import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations

internal class TranslationsInteractorImpl(
    private val translationsRepository: TranslationRepository,
    private val profileRepository: UserSettingsRepository
) : TranslationsInteractor {

    /**
     * Always requests the promo namespace; this interactor offers no way to reach another
     * namespace.
     */
    override suspend fun getTranslations(): Translations {
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }

    override fun isLoggedIn() = profileRepository.isDarkTheme()

}
