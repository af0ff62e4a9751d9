package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "open_registration".
 */
class OpenRegistration(regType: String, regBonus: String?) :
    MixpanelEvent("open_registration", listOf(RegTypeParam(regType), RegBonusParam(regBonus)))
