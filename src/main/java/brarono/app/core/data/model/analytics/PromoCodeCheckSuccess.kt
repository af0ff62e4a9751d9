package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "promo_code_check_success".
 */
class PromoCodeCheckSuccess(regType: String, regBonus: String?, text: String?, promoCode: String?) :
    MixpanelEvent("promo_code_check_success", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text), PromoCodeValueParam(promoCode)))
