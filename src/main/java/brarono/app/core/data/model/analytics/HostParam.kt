/*
 * Mixpanel param "host", the request host in the API request events.
 */
package brarono.app.core.data.model.analytics

class HostParam(value: String) : MixpanelParam<String>("host", value)
