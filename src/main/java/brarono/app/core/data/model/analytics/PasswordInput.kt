package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "password_input".
 */
class PasswordInput(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("password_input", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
