/*
 * Mixpanel param "search_request", the searchRequest string of header search events.
 */
package brarono.app.core.data.model.analytics

class SearchRequestParam(value: String) : MixpanelParam<String>("search_request", value)
