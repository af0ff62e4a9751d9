/*
 * Mixpanel param "nav_count", kept as a non-null string, not a number.
 */
package brarono.app.core.data.model.analytics

class NavCountParam(value: String) : MixpanelParam<String>("nav_count", value)
