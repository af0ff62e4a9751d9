package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "auto_odds".
 */
class AutoOdds(enabled: Boolean) :
    MixpanelEvent("auto_odds", listOf(EnabledParam(enabled)))
