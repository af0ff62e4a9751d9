package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "promo_code_apply_click".
 */
class PromoCodeApplyClick(regType: String, milaRel: String?, text: String?, promoCode: String?) :
    MixpanelEvent("promo_code_apply_click", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text), PromoCodeValueParam(promoCode)))
