/*
 * Contract for loyalty data: promo translations, an availability check, the displayed currency,
 * and the user's level paired with rates.
 */
package loyalty

import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.loyalty.Rates

interface LoyaltyProgramInteractor {

    suspend fun getTranslations(): Translations

    fun isLoyaltyAvailable(): Boolean

    suspend fun getCurrency(): String

    suspend fun getUserLoyaltyAndRates(): Pair<Int, Rates>
}
