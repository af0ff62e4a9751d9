package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "hide_pass_icon_click".
 */
class HidePassIconClick(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("hide_pass_icon_click", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
