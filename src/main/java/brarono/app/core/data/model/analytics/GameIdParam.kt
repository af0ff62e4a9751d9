/*
 * Mixpanel param "game_id", the numeric game id sent by game-card events.
 */
package brarono.app.core.data.model.analytics

class GameIdParam(value: Long) : MixpanelParam<Long>("game_id", value)
