/*
 * Mixpanel param "variation_id", an Int sent by GrowthBookResultMixpanel.
 */
package brarono.app.core.data.model.analytics

class VariationIdParam(value: Int) : MixpanelParam<Int>("variation_id", value)
