/*
 * Contract for loading promo-namespace translations and reporting login state.
 */
package app.translations2

import brarono.app.core.data.model.Translations

interface TranslationsProvider {
    suspend fun loadPromoTranslations(): Translations
    fun isLoggedIn(): Boolean
}
