package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "close_registration_btn_click".
 */
class CloseRegistrationBtnClick(regType: String, regBonus: String?) :
    MixpanelEvent("close_registration_btn_click", listOf(RegTypeParam(regType), RegBonusParam(regBonus)))
