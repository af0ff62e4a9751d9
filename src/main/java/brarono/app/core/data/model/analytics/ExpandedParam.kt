/*
 * Mixpanel param "expanded"; DrawerSportExpandedItemChanged sends the new expanded state.
 */
package brarono.app.core.data.model.analytics

class ExpandedParam(value: Boolean) : MixpanelParam<Boolean>("expanded", value)
