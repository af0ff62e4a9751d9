package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "drawer_free_money_item_click", with no params.
 */
object DrawerFreeMoneyItemClick : MixpanelEvent("drawer_free_money_item_click")
