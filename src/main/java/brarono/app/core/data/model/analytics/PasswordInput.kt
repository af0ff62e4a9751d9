package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "password_input".
 */
class PasswordInput(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("password_input", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
