package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_search_close_click", with no params.
 */
object HeaderNavSearchCloseClick : MixpanelEvent("header_nav_search_close_click")
