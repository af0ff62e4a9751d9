package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "casino_session_start".
 */
class CasinoSessionStart(gameId: Long, gameName: String, casinoType: String, gameMode: String) :
    MixpanelEvent("casino_session_start", listOf(GameIdParam(gameId), GameNameParam(gameName), CasinoTypeParam(casinoType), GameModeParam(gameMode)))
