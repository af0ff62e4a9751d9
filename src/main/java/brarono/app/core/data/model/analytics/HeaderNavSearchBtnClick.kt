package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_search_btn_click", with no params.
 */
object HeaderNavSearchBtnClick : MixpanelEvent("header_nav_search_btn_click")
