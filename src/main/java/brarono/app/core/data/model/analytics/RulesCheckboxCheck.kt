package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "rules_checkbox_check".
 */
class RulesCheckboxCheck(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("rules_checkbox_check", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
