package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "header_nav_deposit_btn_click", with no params.
 */
object HeaderNavDepositBtnClick : MixpanelEvent("header_nav_deposit_btn_click")
