package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "email_input".
 */
class EmailInput(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("email_input", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
