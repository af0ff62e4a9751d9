/*
 * Declares the operations the registration screens call. Server work is suspending: registering by
 * e-mail, phone or one click, and loading countries, currencies, bonuses, promo availability and
 * translations. Plain calls record choices or tracking. Setters such as selectRegBonus,
 * applyPromoCode and setOneClickApplied sit beside getters and Flow-returning observers. Several
 * calls take a regType string, and some also take a skipAnalytics flag.
 */
package registration

import app.registration.update.UpdatedCountry
import app.registration.update.UpdatedCurrency
import app.registration.update.UpdatedPromoCode
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.bonus.FirstDepositBonusInfo
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonus
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.registration.OneClickRegInfo
import brarono.app.core.data.model.registration.OneClickRegInfoSendRequest
import brarono.app.core.data.model.registration.OneClickRegInfoSendResponse
import brarono.app.core.data.model.registration.RegPromoAvailable
import brarono.app.core.data.model.social.SocialNetworks
import kotlinx.coroutines.flow.Flow

/**
 * The registration in progress as the registration screens see it: the choices made so far
 * (country, currency, promo code, bonus, social network), their update flows, and the e-mail,
 * phone and one-click registrations.
 */
interface RegistrationInteractor {
    /**
     * Emits UpdatedPromoCode values; the element type, not the name, says what collectors receive.
     */
    fun observeCountries(): Flow<UpdatedPromoCode>
    fun getSocialNetworks(): SocialNetworks
    suspend fun isOneClickEnabled(): Boolean
    /**
     * Emits UpdatedCountry values.
     */
    fun observeRegistrationInfo(): Flow<UpdatedCountry>
    suspend fun registerByEmail(email: String, password: String)
    suspend fun registerByOneClick()
    fun saveRegistrationField(name: String, content: String)
    fun observeMilaRelId(): Flow<RegBonusId>
    /**
     * Callers that omit updateCache pass false; an override cannot declare its own default.
     */
    suspend fun getCountriesAndCurrencies(updateCache: Boolean = false): Pair<List<Country>, List<Currency>>
    suspend fun getTranslation(key: String): CharSequence
    fun getRegistrationType(): String
    fun observeFirstDepositBonus(): Flow<FirstDepositBonusInfo>
    fun observeCanRegister(): Flow<Boolean>
    /**
     * Takes regType and skipAnalytics in the same shape as trackCountrySelected.
     */
    suspend fun applyCurrency(currency: Currency, regType: String, skipAnalytics: Boolean)
    suspend fun isRegistrationComplete(): Boolean
    fun getRegBonusId(): RegBonusId
    suspend fun isPhoneVerificationNeeded(): Boolean
    suspend fun getRegBonuses(): List<RegBonus>
    fun showMessage(text: String)
    suspend fun getOneClickRegInfo(): OneClickRegInfo
    fun setSocialNetwork(socialReg: SocialNetworks)
    suspend fun sendOneClickRegInfo(request: OneClickRegInfoSendRequest): OneClickRegInfoSendResponse
    fun trackCountrySelected(country: Country, regType: String, skipAnalytics: Boolean)
    fun trackRegType(regType: String)
    fun getRegistrationSource(): String
    suspend fun checkPromoAvailable(): RegPromoAvailable
    suspend fun registerByPhone(phoneNumber: String)
    fun selectRegBonus(bonusId: RegBonusId)
    fun applyPromoCode(promoCode: String, regType: String)
    fun setOneClickApplied(apply: Boolean)
    /**
     * Emits UpdatedCurrency values.
     */
    fun observeRegistrationStatus(): Flow<UpdatedCurrency>
}
