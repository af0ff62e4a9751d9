package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_sport_expanded_item_changed".
 */
class DrawerSportExpandedItemChanged(text: String?, expanded: Boolean, isCyber: Boolean) :
    MixpanelEvent("drawer_sport_expanded_item_changed", listOf(TextParam(text), ExpandedParam(expanded), IsCyberParam(isCyber)))
