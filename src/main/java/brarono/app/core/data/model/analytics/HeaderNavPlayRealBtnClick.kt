package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_play_real_btn_click".
 */
class HeaderNavPlayRealBtnClick(text: String?) :
    MixpanelEvent("header_nav_play_real_btn_click", listOf(TextParam(text)))
