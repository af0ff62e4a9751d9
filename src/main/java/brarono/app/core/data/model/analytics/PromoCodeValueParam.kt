/*
 * Mixpanel param "promocode" for one nullable code; PromoCodeParam shares the key.
 */
package brarono.app.core.data.model.analytics

class PromoCodeValueParam(value: String?) : MixpanelParam<String?>("promocode", value)
