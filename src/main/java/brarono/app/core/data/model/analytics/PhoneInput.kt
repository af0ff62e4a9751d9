package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "phone_input".
 */
class PhoneInput(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("phone_input", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
