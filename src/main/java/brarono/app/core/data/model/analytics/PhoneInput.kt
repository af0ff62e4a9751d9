package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "phone_input".
 */
class PhoneInput(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("phone_input", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
