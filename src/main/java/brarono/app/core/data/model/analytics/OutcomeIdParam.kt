/*
 * Mixpanel param "outcome_id", holding a Long outcome id.
 */
package brarono.app.core.data.model.analytics

class OutcomeIdParam(value: Long) : MixpanelParam<Long>("outcome_id", value)
