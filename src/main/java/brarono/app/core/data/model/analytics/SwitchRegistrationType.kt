package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "switch_registration_type".
 */
class SwitchRegistrationType(regType: String, milaRel: String?, text: String?) :
    MixpanelEvent("switch_registration_type", listOf(RegTypeParam(regType), MilaRelParam(milaRel), TextParam(text)))
