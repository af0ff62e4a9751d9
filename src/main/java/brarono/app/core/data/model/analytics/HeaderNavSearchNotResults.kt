package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_search_not_results".
 */
class HeaderNavSearchNotResults(searchRequest: String) :
    MixpanelEvent("header_nav_search_not_results", listOf(SearchRequestParam(searchRequest)))
