/*
 * Fulfils PromoDataSource by passing each call to one injected repository. Translations come from
 * the promo namespace, the theme and authorization flags come from user settings, and promotion
 * details come from the bonus repository. It keeps no state, so every result is whatever those
 * repositories return at call time.
 */
package promo2

import app.repository.BonusRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.newpromo.NewPromoInfo

class PromoRepositoryImpl(
    private val profileRepository: UserSettingsRepository,
    private val translationsRepository: TranslationRepository,
    private val bonusRepository: BonusRepository,
) : PromoDataSource {

    override suspend fun getTranslations(): Translations {
        // The namespace is fixed here, so callers cannot ask for any other translation set.
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }

    override fun isDarkTheme(): Boolean {
        return profileRepository.isDarkTheme()
    }

    override fun isAuthorized(): Boolean = profileRepository.isAuthorized()

    override suspend fun getNewPromoInfo(name: String): NewPromoInfo {
        return bonusRepository.getNewPromoInfo(name)
    }
}
