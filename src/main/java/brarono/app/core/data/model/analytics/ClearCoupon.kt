package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "clear_coupon".
 */
class ClearCoupon(hasAnyLive: Boolean) :
    MixpanelEvent("clear_coupon", listOf(IsLiveParam(hasAnyLive)))
