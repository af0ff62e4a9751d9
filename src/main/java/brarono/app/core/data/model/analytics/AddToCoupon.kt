/*
 * Analytics event "add_to_coupon" carrying the live flag, match id and outcome id.
 */
package brarono.app.core.data.model.analytics

class AddToCoupon(isLive: Boolean, matchId: Long, outcomeId: Long) :
        MixpanelEvent("add_to_coupon", listOf(IsLiveParam(isLive), MatchIdParam(matchId), OutcomeIdParam(outcomeId)))
