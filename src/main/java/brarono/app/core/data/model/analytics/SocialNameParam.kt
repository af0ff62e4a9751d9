/*
 * Mixpanel param "social_name"; SocialButtonClick sends it with SocialLinkParam.
 */
package brarono.app.core.data.model.analytics

class SocialNameParam(value: String) : MixpanelParam<String>("social_name", value)
