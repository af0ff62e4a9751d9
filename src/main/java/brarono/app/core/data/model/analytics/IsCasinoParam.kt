/*
 * Mixpanel param "is_casino"; DrawerHeaderLoyaltyClick sends this flag.
 */
package brarono.app.core.data.model.analytics

class IsCasinoParam(value: Boolean) : MixpanelParam<Boolean>("is_casino", value)
