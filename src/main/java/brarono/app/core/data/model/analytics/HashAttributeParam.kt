/*
 * Mixpanel param "hash_attribute"; GrowthBookResultMixpanel may pass null here.
 */
package brarono.app.core.data.model.analytics

class HashAttributeParam(value: String?) : MixpanelParam<String?>("hash_attribute", value)
