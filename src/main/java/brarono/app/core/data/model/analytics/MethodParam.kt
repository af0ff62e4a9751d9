/*
 * Mixpanel param "method", the request method in API request events.
 */
package brarono.app.core.data.model.analytics

class MethodParam(value: String) : MixpanelParam<String>("method", value)
