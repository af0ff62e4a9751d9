package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "agreement_link_click".
 */
class AgreementLinkClick(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("agreement_link_click", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
