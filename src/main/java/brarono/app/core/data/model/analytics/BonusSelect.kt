package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "bonus_select".
 */
class BonusSelect(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("bonus_select", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
