/*
 * Mixpanel param "is_cyber"; DrawerSportExpandedItemChanged sends this flag.
 */
package brarono.app.core.data.model.analytics

class IsCyberParam(value: Boolean) : MixpanelParam<Boolean>("is_cyber", value)
