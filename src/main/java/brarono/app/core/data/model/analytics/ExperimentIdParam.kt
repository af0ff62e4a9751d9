/*
 * Mixpanel param "experiment_id", a non-null string sent by GrowthBookResultMixpanel.
 */
package brarono.app.core.data.model.analytics

class ExperimentIdParam(value: String) : MixpanelParam<String>("experiment_id", value)
