/*
 * Declares registration by email, phone or one click, promo-code checks, and fetching and sending
 * one-click info. The three register calls share country id, currency id, optional promo code,
 * bonus id, appsflyer id, appsflyer conversion and cid, and each returns its own result type.
 */
package app.repository

import brarono.app.core.data.model.appsflyer.AppsflyerConversion
import brarono.app.core.data.model.registration.EmailRegistration
import brarono.app.core.data.model.registration.OneClickRegInfo
import brarono.app.core.data.model.registration.OneClickRegInfoSendRequest
import brarono.app.core.data.model.registration.OneClickRegInfoSendResponse
import brarono.app.core.data.model.registration.OneClickRegistration
import brarono.app.core.data.model.registration.PhoneRegistration
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.registration.RegPromoAvailable

interface RegistrationRepository {
    /**
     * Besides email and password, only countryId (Long) and currencyId (Int) are non-null; promo
     * code, bonus id, appsflyer fields and cid may all be null.
     */
    suspend fun registerByEmail(email: String, password: String, countryId: Long, currencyId: Int, promoCode: String?, bonusId: RegBonusId?, appsflyerId: String?, appsflyerConversion: AppsflyerConversion?, cid: String?): EmailRegistration
    suspend fun registerByPhone(phoneNumber: String, countryId: Long, currencyId: Int, promoCode: String?, bonusId: RegBonusId?, appsflyerId: String?, appsflyerConversion: AppsflyerConversion?, cid: String?): PhoneRegistration
    /**
     * This takes no credentials at all, only the shared country and currency ids and the nullable
     * extras.
     */
    suspend fun registerOneClick(countryId: Long, currencyId: Int, promoCode: String?, bonusId: RegBonusId?, appsflyerId: String?, appsflyerConversion: AppsflyerConversion?, cid: String?): OneClickRegistration
    /**
     * The result is nullable, like both one-click info calls below, so callers must handle null.
     */
    suspend fun checkRegPromo(promoCode: String): RegPromoAvailable?
    suspend fun getOneClickRegInfo(): OneClickRegInfo?
    suspend fun sendOneClickRegInfo(request: OneClickRegInfoSendRequest): OneClickRegInfoSendResponse?
}
