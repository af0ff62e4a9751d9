package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "promo_code_check_failed".
 */
class PromoCodeCheckFailed(regType: String, milaRel: String?, text: String?, promoCode: String?) :
    MixpanelEvent("promo_code_check_failed", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text), PromoCodeValueParam(promoCode)))
