/*
 * Mixpanel param "social_link"; SocialButtonClick sends it with SocialNameParam.
 */
package brarono.app.core.data.model.analytics

class SocialLinkParam(value: String) : MixpanelParam<String>("social_link", value)
