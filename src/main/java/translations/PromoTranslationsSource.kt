/*
 * Supplies promo translations through a suspending load and a plain, non-suspending login check.
 */
package translations

import brarono.app.core.data.model.Translations

interface PromoTranslationsSource {
    suspend fun loadPromoTranslations(): Translations

    fun isLoggedIn(): Boolean
}
