/*
 * Mixpanel param "text", nullable and shared by many events here.
 */
package brarono.app.core.data.model.analytics

class TextParam(value: String?) : MixpanelParam<String?>("text", value)
