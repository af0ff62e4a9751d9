package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "switch_registration_type".
 */
class SwitchRegistrationType(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("switch_registration_type", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
