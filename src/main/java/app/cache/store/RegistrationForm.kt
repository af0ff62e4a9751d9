/*
 * Keeps the choices a user makes while registering as plain mutable fields; refresh restores
 * currency, country, bonus id and promo code to their starting values.
 */
package app.cache.store

import callbacks.Refreshable
import brarono.app.core.data.model.Currency
import brarono.app.core.data.model.location.Country
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.social.SocialNetworks

class RegistrationForm : Refreshable {

    var currency: Currency? = null
    var country: Country? = null
    var regBonusId: RegBonusId? = null
    var promoCode: String = ""

    var socialNetwork = SocialNetworks.GOOGLE

    var loginValue = ""

    /**
     * socialNetwork and loginValue are not touched here and keep whatever was last assigned.
     */
    override fun refresh() {
        currency = null
        country = null
        regBonusId = null
        promoCode = ""
    }
}
