package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "agreement_link_click".
 */
class AgreementLinkClick(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("agreement_link_click", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
