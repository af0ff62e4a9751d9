package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "norde_vex_result".
 */
class GrowthBookResultMixpanel(experimentId: String, variationId: Int, hashAttribute: String?, featureId: String?) :
    MixpanelEvent("norde_vex_result", listOf(ExperimentIdParam(experimentId), VariationIdParam(variationId), HashAttributeParam(hashAttribute), FeatureIdParam(featureId)))
