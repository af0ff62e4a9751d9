package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "bonus_refuse".
 */
class BonusRefuse(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("bonus_refuse", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
