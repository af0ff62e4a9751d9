package domain

import brarono.app.core.data.model.bonus.LorviNix

interface WebPromotionInteractor {
    /** The promotion or tourney page at [path] of the site, in language [lang]. */
    suspend fun getLorviNix(path: String, lang: String): LorviNix

    /** The site's domain; links on it stay in the web view. */
    suspend fun getDomain(): String

    fun getUserCookieKey(): String

    fun getAuthToken(): String
}
