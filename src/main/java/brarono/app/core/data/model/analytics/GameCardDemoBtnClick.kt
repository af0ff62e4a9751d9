package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "game_card_demo_btn_click".
 */
class GameCardDemoBtnClick(count: String?, position: String?, gameId: Long, badgesIcons: List<String>, listings: String?) :
    MixpanelEvent("game_card_demo_btn_click", listOf(CountParam(count), PositionParam(position), GameIdParam(gameId), BadgesIconsParam(badgesIcons), ListingsParam(listings)))
