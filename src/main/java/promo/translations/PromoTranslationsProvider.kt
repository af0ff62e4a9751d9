/*
 * Contract for promo translations and for the promo availability flag.
 */
package promo.translations

import brarono.app.core.data.model.Translations

interface PromoTranslationsProvider {
    suspend fun getTranslations(): Translations?
    fun isPromoAvailable() : Boolean
}
