package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_search_open", with no params.
 */
object HeaderNavSearchOpen : MixpanelEvent("header_nav_search_open")
