package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_drawer_btn_click", with no params.
 */
object HeaderNavDrawerBtnClick : MixpanelEvent("header_nav_drawer_btn_click")
