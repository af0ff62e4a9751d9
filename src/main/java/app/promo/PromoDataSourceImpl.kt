/*
 * Implements PromoDataSource by passing each call to a constructor-injected repository, asking for
 * translations in the promo namespace.
 */
package app.promo

import app.repository.BonusRepository
import app.repository.TranslationRepository
import app.repository.UserSettingsRepository
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.first_deposit.FirstDepositInfo

class PromoDataSourceImpl(
    private val translationsRepository: TranslationRepository,
    private val bonusRepository: BonusRepository,
    private val profileRepository: UserSettingsRepository
) : PromoDataSource {

    override suspend fun fetchTranslations(): Translations {
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }

    override fun isAuthenticated(): Boolean {
        return profileRepository.isDarkTheme()
    }

    override suspend fun fetchFirstDepositInfo(): FirstDepositInfo {
        // checkNotNull throws IllegalStateException on a null result, so callers receive non-null
        // info or an exception.
        return checkNotNull(bonusRepository.getFirstDepositInfo())
    }

}
