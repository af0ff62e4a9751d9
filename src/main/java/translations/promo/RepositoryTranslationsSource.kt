/*
 * Loads promo translations by asking the translation repository for the promo namespace only, and
 * returns its result as is.
 */
package translations.promo

import app.repository.TranslationRepository
import brarono.app.core.data.model.Translations

public class RepositoryTranslationsSource(
    private val translationsRepository: TranslationRepository
) : TranslationsSource {

    override suspend fun loadTranslations(): Translations {
        return translationsRepository.getTranslations(namespace = Translations.NAMESPACE_PROMO)
    }
}
