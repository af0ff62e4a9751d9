package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "rules_checkbox_uncheck".
 */
class RulesCheckboxUncheck(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("rules_checkbox_uncheck", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
