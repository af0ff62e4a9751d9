/*
 * Abstracts a suspending fetch of the promo translations.
 */
package app.translations3

import brarono.app.core.data.model.Translations

interface PromoTranslationsSource {
    suspend fun fetchPromoTranslations(): Translations
}
