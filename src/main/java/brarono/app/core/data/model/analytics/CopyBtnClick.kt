package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "copy_btn_click".
 */
class CopyBtnClick(text: String?) :
    MixpanelEvent("copy_btn_click", listOf(TextParam(text)))
