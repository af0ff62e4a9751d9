package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "registration_submit".
 */
class RegistrationSubmit(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("registration_submit", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
