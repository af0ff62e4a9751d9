/*
 * Mixpanel param "feature_id"; GrowthBookResultMixpanel may pass null here.
 */
package brarono.app.core.data.model.analytics

class FeatureIdParam(value: String?) : MixpanelParam<String?>("feature_id", value)
