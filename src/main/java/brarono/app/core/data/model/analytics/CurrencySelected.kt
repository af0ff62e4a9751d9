package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "currency_selected".
 */
class CurrencySelected(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("currency_selected", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
