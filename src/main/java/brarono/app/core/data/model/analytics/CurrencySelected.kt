package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "currency_selected".
 */
class CurrencySelected(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("currency_selected", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
