package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "bonus_refuse".
 */
class BonusRefuse(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("bonus_refuse", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
