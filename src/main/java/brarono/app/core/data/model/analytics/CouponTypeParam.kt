/*
 * Mixpanel param "coupon_type", holding a non-null string value.
 */
package brarono.app.core.data.model.analytics

class CouponTypeParam(value: String) : MixpanelParam<String>("coupon_type", value)
