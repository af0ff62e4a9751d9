/*
 * Mixpanel param "match_id", holding a Long match id.
 */
package brarono.app.core.data.model.analytics

class MatchIdParam(value: Long) : MixpanelParam<Long>("match_id", value)
