package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "hide_pass_icon_click".
 */
class HidePassIconClick(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("hide_pass_icon_click", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
