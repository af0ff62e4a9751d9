package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "bonus_select".
 */
class BonusSelect(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("bonus_select", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
