/*
 * Contract for loading translations and reporting a login flag.
 */
package app.translations4

import brarono.app.core.data.model.Translations

interface TranslationsInteractor {
    suspend fun getTranslations(): Translations
    fun isLoggedIn(): Boolean
}
