/*
 * Mixpanel param "is_live"; ClearCoupon fills it from its hasAnyLive flag.
 */
package brarono.app.core.data.model.analytics

class IsLiveParam(value: Boolean) : MixpanelParam<Boolean>("is_live", value)
