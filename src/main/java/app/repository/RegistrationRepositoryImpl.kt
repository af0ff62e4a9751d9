/*
 * Sends registration requests for email, phone and one-click sign-up, and passes the promo check
 * and the one-click info calls straight through to the APIs. Each register method builds a form
 * map whose keys are wrapped as fos_user_registration_form[name] and adds the agreement flag. It
 * then merges any values from the conversion data and hands the map, together with the promo code,
 * the bonus id value, the appsflyer id and the cid, to the matching API call. Only the email path
 * sends a password. The phone and one-click paths send the country under countryId, whereas email
 * uses country.
 */
package app.repository

import api.OneClickRegApi
import api.RegistrationApi
import brarono.app.core.data.model.appsflyer.AppsflyerConversion
import brarono.app.core.data.model.registration.EmailRegistration
import brarono.app.core.data.model.registration.OneClickRegInfo
import brarono.app.core.data.model.registration.OneClickRegInfoSendRequest
import brarono.app.core.data.model.registration.OneClickRegInfoSendResponse
import brarono.app.core.data.model.registration.OneClickRegistration
import brarono.app.core.data.model.registration.PhoneRegistration
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.registration.RegPromoAvailable

class RegistrationRepositoryImpl(private val registrationApi: RegistrationApi, private val oneClickRegInfoApi: OneClickRegApi) :
    RegistrationRepository {

    override suspend fun checkRegPromo(promoCode: String): RegPromoAvailable {
        return registrationApi.checkPromo(promoCode)
    }

    override suspend fun getOneClickRegInfo(): OneClickRegInfo {
        return oneClickRegInfoApi.getOneClickRegInfo()
    }

    override suspend fun sendOneClickRegInfo(request: OneClickRegInfoSendRequest): OneClickRegInfoSendResponse {
        return oneClickRegInfoApi.sendOneClickRegInfo(request)
    }

    override suspend fun registerByEmail(
        email: String,
        password: String,
        countryId: Long,
        currencyId: Int,
        promoCode: String?,
        bonusId: RegBonusId?,
        appsflyerId: String?,
        appsflyerConversion: AppsflyerConversion?,
        cid: String?
    ): EmailRegistration {
        val body = HashMap<String, String>()
        // Formatting REG_BODY_KEY with country gives fos_user_registration_form[country]; a
        // countryId of 7 is sent as the string 7.
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_COUNTRY)] = countryId.toString()
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_CURRENCY)] = currencyId.toString()
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_EMAIL)] = email
        // The same password goes in twice, under the nested keys
        // fos_user_registration_form[plainPassword][first] and
        // fos_user_registration_form[plainPassword][second], both built from REG_BODY_KEY_DEPOSIT.
        body[String.format(REG_BODY_KEY_DEPOSIT, REG_BODY_BASE_PASSWORD, REG_BODY_BASE_FIRST)] = password
        body[String.format(REG_BODY_KEY_DEPOSIT, REG_BODY_BASE_PASSWORD, REG_BODY_BASE_SECOND)] = password
        // Every register method sends this agreement flag as 1 unconditionally.
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_OFERTA)] = "1"
        // Map addition produces a new map in which a conversion entry with the same key replaces
        // the form value. A null conversion adds nothing, and body itself is left unchanged.
        val params = body + appsflyerConversion?.valuesForAuth.orEmpty()
        return registrationApi.registerEmail(params, promoCode, bonusId?.value, appsflyerId, cid)
    }

    override suspend fun registerByPhone(
        phoneNumber: String,
        countryId: Long,
        currencyId: Int,
        promoCode: String?,
        bonusId: RegBonusId?,
        appsflyerId: String?,
        appsflyerConversion: AppsflyerConversion?,
        cid: String?
    ): PhoneRegistration {
        val body = HashMap<String, String>()
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_COUNTRY_ID)] = countryId.toString()
        // Every non-digit is stripped, so +1 (555) 010-0199 is sent as 15550100199.
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_PHONE)] = phoneNumber.replace("[^0-9]".toRegex(), "")
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_CURRENCY)] = currencyId.toString()
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_OFERTA)] = "1"
        val params = body + appsflyerConversion?.valuesForAuth.orEmpty()
        return registrationApi.registerPhone(params, promoCode, bonusId?.value, appsflyerId, cid)
    }

    override suspend fun registerOneClick(
        countryId: Long,
        currencyId: Int,
        promoCode: String?,
        bonusId: RegBonusId?,
        appsflyerId: String?,
        appsflyerConversion: AppsflyerConversion?,
        cid: String?
    ): OneClickRegistration {
        // One-click sends no email, phone or password, only country, currency and the agreement
        // flag, plus any conversion values.
        val body = HashMap<String, String>()
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_COUNTRY_ID)] = countryId.toString()
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_CURRENCY)] = currencyId.toString()
        body[String.format(REG_BODY_KEY, REG_BODY_BASE_OFERTA)] = "1"
        val params = body + appsflyerConversion?.valuesForAuth.orEmpty()
        return registrationApi.registerOneClick(params, promoCode, bonusId?.value, appsflyerId, cid)
    }

    companion object {
        /**
         * Each %s is filled by String.format with one of the field names below, and
         * REG_BODY_KEY_DEPOSIT takes two of them to form a nested key.
         */
        private const val REG_BODY_KEY = "fos_user_registration_form[%s]"
        private const val REG_BODY_KEY_DEPOSIT = "fos_user_registration_form[%s][%s]"
        private const val REG_BODY_BASE_EMAIL = "email"
        private const val REG_BODY_BASE_PHONE = "phoneNumber"
        private const val REG_BODY_BASE_COUNTRY = "country"
        private const val REG_BODY_BASE_COUNTRY_ID = "countryId"
        private const val REG_BODY_BASE_CURRENCY = "currencyId"
        private const val REG_BODY_BASE_PASSWORD = "plainPassword"
        private const val REG_BODY_BASE_FIRST = "first"
        private const val REG_BODY_BASE_SECOND = "second"
        private const val REG_BODY_BASE_OFERTA = "oferta_agreement"
    }
}
