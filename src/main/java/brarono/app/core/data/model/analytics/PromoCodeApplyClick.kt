package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "promo_code_apply_click".
 */
class PromoCodeApplyClick(regType: String, regBonus: String?, text: String?, promoCode: String?) :
    MixpanelEvent("promo_code_apply_click", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text), PromoCodeValueParam(promoCode)))
