/*
 * Supplies promo translations by asking TranslationRepository for NAMESPACE_PROMO, the same
 * namespace that LoyaltyProgramInteractorImpl.getTranslations requests.
 */
package promo

import app.repository.TranslationRepository
import brarono.app.core.data.model.Translations

class PromoTranslationsProviderImpl(
    private val translationsRepository: TranslationRepository,
) : PromoTranslationsProvider {

    override suspend fun getPromoTranslations(): Translations {
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }
}
