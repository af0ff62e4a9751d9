package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_back_btn_click", with no params.
 */
object HeaderNavBackBtnClick : MixpanelEvent("header_nav_back_btn_click")
