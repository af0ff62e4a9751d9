package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "country_selected".
 */
class CountrySelected(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("country_selected", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
