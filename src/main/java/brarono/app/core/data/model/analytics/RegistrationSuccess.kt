package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "registration_success".
 */
class RegistrationSuccess(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("registration_success", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
