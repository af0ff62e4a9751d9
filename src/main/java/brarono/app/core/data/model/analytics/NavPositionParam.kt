/*
 * Mixpanel param "nav_position", kept as a non-null string, not a number.
 */
package brarono.app.core.data.model.analytics

class NavPositionParam(value: String) : MixpanelParam<String>("nav_position", value)
