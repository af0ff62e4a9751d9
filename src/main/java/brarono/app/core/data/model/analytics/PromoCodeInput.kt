package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "promo_code_input".
 */
class PromoCodeInput(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("promo_code_input", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
