package domain

import brarono.app.core.data.model.bonus.WebPromotion

interface WebPromotionInteractor {
    /** The promotion or tourney page at [path] of the site, in language [lang]. */
    suspend fun getWebPromotion(path: String, lang: String): WebPromotion

    /** The site's domain; links on it stay in the web view. */
    suspend fun getDomain(): String

    fun getUserCookieKey(): String

    fun getAuthToken(): String
}
