package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_search_request".
 */
class HeaderNavSearchRequest(searchRequest: String) :
    MixpanelEvent("header_nav_search_request", listOf(SearchRequestParam(searchRequest)))
