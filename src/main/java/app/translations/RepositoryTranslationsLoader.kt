/*
 * Loads translations by asking the translation repository for the promo namespace, suspending for
 * as long as that call does.
 */
package app.translations

import app.repository.TranslationRepository
import brarono.app.core.data.model.Translations

class RepositoryTranslationsLoader(private val translationsRepository: TranslationRepository) : TranslationsLoader {
    override suspend fun loadTranslations(): Translations {
        return translationsRepository.getTranslations(Translations.NAMESPACE_PROMO)
    }
}
