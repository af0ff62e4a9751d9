package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "country_selected".
 */
class CountrySelected(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("country_selected", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
