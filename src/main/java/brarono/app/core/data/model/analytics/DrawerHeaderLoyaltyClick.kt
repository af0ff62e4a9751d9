package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_header_loyalty_click".
 */
class DrawerHeaderLoyaltyClick(isCasino: Boolean) :
    MixpanelEvent("drawer_header_loyalty_click", listOf(IsCasinoParam(isCasino)))
