package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "promo_code_check".
 */
class PromoCodeCheck(regType: String, regBonus: String?, text: String?, promoCode: String?) :
    MixpanelEvent("promo_code_check", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text), PromoCodeValueParam(promoCode)))
