/*
 * Mixpanel param "game_mode", a non-null string sent by CasinoSessionStart.
 */
package brarono.app.core.data.model.analytics

class GameModeParam(value: String) : MixpanelParam<String>("game_mode", value)
