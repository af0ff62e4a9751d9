/*
 * Declares the registration operations that callers depend on. Setters take the user's choices:
 * country, currency, promo code, bonus id, social network and one-click attempt. Getters return
 * the stored values. Suspend functions must be called from a coroutine. Flow functions give
 * streams of updates that callers collect.
 */
package registration.interactor

import app.registration.update.UpdatedCountry
import app.registration.update.UpdatedCurrency
import app.registration.update.UpdatedPromoCode
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.bonus.FirstDepositBonusInfo
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.OneClickRegInfo
import brarono.app.core.data.model.registration.OneClickRegInfoSendRequest
import brarono.app.core.data.model.registration.OneClickRegInfoSendResponse
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.registration.RegPromoAvailable
import brarono.app.core.data.model.social.SocialNetworks

interface RegistrationRepository {
    suspend fun resetRegistration()
    /**
     * saveCountry is not suspend, but saveCurrency is, so saving a currency needs a coroutine
     * while saving a country does not. Both take the registration type and an analytics skip flag.
     */
    fun saveCountry(country: Country, regType: String, skipAnalytics: Boolean)
    fun setRegistrationField(name: String, content: String)
    suspend fun saveCurrency(currency: Currency, regType: String, skipAnalytics: Boolean)
    fun applyPromoCode(promoCode: String, regType: String)
    fun setOneClickRegAttempted(apply: Boolean)
    fun setRegistrationBonusId(bonusId: RegBonusId)
    fun setSocialReg(socialReg: SocialNetworks)
    /**
     * The result is nullable, so callers must handle a missing translation.
     */
    suspend fun getTranslationSync(key: String): CharSequence?
    fun getCanRegister(): Flow<Boolean>
    suspend fun isOneClickEnabled(): Boolean
    fun getRegBonusId(): RegBonusId
    /**
     * updateCache defaults to false when omitted. The pair's first list holds countries and its
     * second holds currencies.
     */
    suspend fun getCountriesAndCurrencies(updateCache: Boolean = false): Pair<List<Country>, List<Currency>>
    suspend fun registerWithEmail(email: String, password: String)
    suspend fun isPhoneVerificationNeeded(): Boolean
    fun showToastError(text: String)
    suspend fun isRegCompleted(): Boolean
    fun getSocialNetworks(): SocialNetworks
    fun getStoredRegistrationType(): String
    fun getAppliedPromoCode(): String
    suspend fun sendPhoneCode(phoneNumber: String)
    suspend fun getRegBonuses(): List<RegBonus>
    suspend fun getOneClickRegInfo(): OneClickRegInfo
    /**
     * The request and response types are specific to one-click registration, and the matching read
     * is getOneClickRegInfo.
     */
    suspend fun sendOneClickRegInfo(request: OneClickRegInfoSendRequest): OneClickRegInfoSendResponse
    suspend fun checkPromoAvailable(): RegPromoAvailable
    fun logRegistrationScreen(regType: String)
    /**
     * These flows' element types do not follow their names: this one emits UpdatedCountry, the
     * status flow emits UpdatedCurrency, and getCountriesInfoFlow emits nullable UpdatedPromoCode.
     */
    fun getRegistrationInfoFlow(): Flow<UpdatedCountry>
    fun getRegistrationStatusFlow(): Flow<UpdatedCurrency>
    fun getRegBonusIdFlow(): Flow<RegBonusId>
    fun getFirstDepositBonusInfoFlow(): Flow<FirstDepositBonusInfo>
    fun getCountriesInfoFlow(): Flow<UpdatedPromoCode?>
}
