package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "email_input".
 */
class EmailInput(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("email_input", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
