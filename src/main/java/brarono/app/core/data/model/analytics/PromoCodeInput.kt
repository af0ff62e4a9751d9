package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "promo_code_input".
 */
class PromoCodeInput(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("promo_code_input", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
