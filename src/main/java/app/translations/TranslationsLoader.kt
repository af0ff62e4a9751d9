/*
 * Suspend contract for loading one Translations set.
 */
package app.translations

import brarono.app.core.data.model.Translations

interface TranslationsLoader {

    suspend fun loadTranslations(): Translations
}
