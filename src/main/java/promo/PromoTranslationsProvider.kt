/*
 * Contract for loading the translations of the promo namespace.
 */
package promo

import brarono.app.core.data.model.Translations

interface PromoTranslationsProvider {

    suspend fun getPromoTranslations(): Translations
}
