package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_header_deposit_click", with no params.
 */
object DrawerHeaderDepositClick : MixpanelEvent("drawer_header_deposit_click")
