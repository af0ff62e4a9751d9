/*
 * Mixpanel param "nav_text", holding a non-null string value.
 */
package brarono.app.core.data.model.analytics

class NavTextParam(value: String) : MixpanelParam<String>("nav_text", value)
