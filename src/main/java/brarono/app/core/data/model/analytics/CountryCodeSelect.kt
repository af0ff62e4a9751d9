package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "country_code_select".
 */
class CountryCodeSelect(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("country_code_select", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
