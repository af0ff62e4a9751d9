package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "registration".
 */
class Registration(regType: String, bonusCategory: String?, promoCode: String?) :
    MixpanelEvent("registration", listOf(RegTypeParam(regType), BonusCategoryParam(bonusCategory), PromoCodeValueParam(promoCode)))
