/*
 * Mixpanel param "position", a nullable string rather than an index number.
 */
package brarono.app.core.data.model.analytics

class PositionParam(value: String?) : MixpanelParam<String?>("position", value)
