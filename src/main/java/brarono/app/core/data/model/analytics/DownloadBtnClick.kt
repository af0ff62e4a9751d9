package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "download_btn_click".
 */
class DownloadBtnClick(text: String?) :
    MixpanelEvent("download_btn_click", listOf(TextParam(text)))
