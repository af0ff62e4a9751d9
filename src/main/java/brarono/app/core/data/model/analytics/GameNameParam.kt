/*
 * Mixpanel param "game_name", a non-null string sent by CasinoSessionStart.
 */
package brarono.app.core.data.model.analytics

class GameNameParam(value: String) : MixpanelParam<String>("game_name", value)
