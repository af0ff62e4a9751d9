package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_search_results".
 */
class HeaderNavSearchResults(searchRequest: String, count: String?) :
    MixpanelEvent("header_nav_search_results", listOf(SearchRequestParam(searchRequest), CountParam(count)))
