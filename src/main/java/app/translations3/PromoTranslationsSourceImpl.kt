/*
 * Fetches promo translations by asking TranslationRepository for the Translations.NAMESPACE_PROMO
 * namespace and returning its result unchanged.
 */
package app.translations3

import app.repository.TranslationRepository
import brarono.app.core.data.model.Translations

class PromoTranslationsSourceImpl(private val translationsRepository: TranslationRepository) : PromoTranslationsSource {
    override suspend fun fetchPromoTranslations(): Translations {
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }
}
