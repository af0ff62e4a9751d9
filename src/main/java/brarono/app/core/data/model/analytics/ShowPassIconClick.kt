package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "show_pass_icon_click".
 */
class ShowPassIconClick(regType: String, regBonus: String?, text: String?) :
    MixpanelEvent("show_pass_icon_click", listOf(RegTypeParam(regType), RegBonusParam(regBonus), TextParam(text)))
