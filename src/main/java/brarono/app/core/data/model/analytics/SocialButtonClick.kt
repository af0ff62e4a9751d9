package brarono.app.core.data.model.analytics

/**
 * Mixpanel event "social_button_click".
 */
class SocialButtonClick(regBonus: String?, text: String?, socialName: String, socialLink: String) :
    MixpanelEvent("social_button_click", listOf(RegBonusParam(regBonus), TextParam(text), SocialNameParam(socialName), SocialLinkParam(socialLink)))
