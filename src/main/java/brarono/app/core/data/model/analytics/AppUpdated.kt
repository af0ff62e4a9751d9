package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "app_updated".
 */
class AppUpdated(previousVersion: String, version: String) :
    MixpanelEvent("app_updated", listOf(PreviousVersionParam(previousVersion), VersionParam(version)))
