/*
 * Mixpanel param "count", kept as a nullable string, not a number.
 */
package brarono.app.core.data.model.analytics

class CountParam(value: String?) : MixpanelParam<String?>("count", value)
