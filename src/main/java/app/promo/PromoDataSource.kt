/*
 * Declares promo data access: suspending loads of translations and first-deposit info, plus a
 * synchronous authentication check.
 */
package app.promo

import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.first_deposit.FirstDepositInfo

interface PromoDataSource {
    suspend fun fetchTranslations(): Translations
    fun isAuthenticated(): Boolean
    suspend fun fetchFirstDepositInfo(): FirstDepositInfo
}
