package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "session_start", with no params.
 */
object SessionStart : MixpanelEvent("session_start")
