/*
 * Declares the referral-program operations a screen uses: clipboard and login helpers, and lookups
 * for domain, countries and translations. It also covers phone-code sending and suspend reads of
 * banners, balance, program info and dated, paged history. Suspend members need a coroutine; the
 * two plain functions do not.
 */
package referral.interactor

import kotlin.Pair
import brarono.app.core.data.model.Translations
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.referral.ReferralProgramHistory
import brarono.app.core.data.model.referral.ReferralProgramInfo

interface ReferralProgramInteractor {

    fun isLoggedIn(): Boolean

    fun copyToClipboard(text: String)

    suspend fun getDomain(): String

    suspend fun getCountries(): List<Country>

    suspend fun getTranslations(): Translations

    suspend fun sendPhoneCode(phone: String)

    suspend fun getReferralBanners(): List<Pair<String, List<String>>>

    suspend fun refreshReferralProgram()

    suspend fun getReferralBalance(): String?

    suspend fun getReferralProgramInfo(updateCache: Boolean): ReferralProgramInfo?

    suspend fun getReferralHistory(startDate: String, endDate: String, page: Int, limit: Int): ReferralProgramHistory

}
