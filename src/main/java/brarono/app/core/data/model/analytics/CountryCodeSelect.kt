package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "country_code_select".
 */
class CountryCodeSelect(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("country_code_select", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
