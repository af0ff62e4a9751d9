/*
 * Loads Translations for a namespace, defaulting to the messages namespace.
 */
package app.repository

import brarono.app.core.data.model.Translations

interface TranslationRepository {
    suspend fun getTranslations(namespace: String = Translations.NAMESPACE_MESSAGES): Translations
}
