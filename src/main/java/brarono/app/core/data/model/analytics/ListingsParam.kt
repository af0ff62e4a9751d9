/*
 * Mixpanel param "listings", a nullable string sent by game-card events.
 */
package brarono.app.core.data.model.analytics

class ListingsParam(value: String?) : MixpanelParam<String?>("listings", value)
