package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "show_pass_icon_click".
 */
class ShowPassIconClick(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("show_pass_icon_click", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
