/*
 * Enum listing the supported social networks.
 */
package brarono.app.core.data.model.social

/**
 * Each entry holds a lowercase network identifier, an uppercase analytics label and the network's
 * web address.
 */
enum class SocialNetworks(val networkName:String,val analyticsName:String,val analyticsLink:String) {

        VK("vkontakte","VK","https://vk.com/"),
        OK("odnoklassniki","OK","https://ok.ru/"),
        GOOGLE("google","GOOGLE","https://www.google.com/"),
        FB("facebook","FB","https://facebook.com/"),
        STEAM("steam","STEAM","https://store.steampowered.com/"),
        TELEGRAM("telegram","TELEGRAM","https://web.telegram.org/")
}
