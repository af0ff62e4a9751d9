/*
 * Lists what promo screens read: promo translations, theme and login flags, and promotion details
 * by name.
 */
package promo2

import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.newpromo.NewPromoInfo

interface PromoDataSource {
    suspend fun getTranslations(): Translations

    fun isDarkTheme(): Boolean

    fun isAuthorized(): Boolean

    suspend fun getNewPromoInfo(name: String): NewPromoInfo
}
