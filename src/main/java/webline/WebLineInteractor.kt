/*
 * Declares an authorization check, a switch that turns sports on or off, and a suspending lookup
 * of a web sport URL.
 */
package webline

import brarono.app.core.data.model.sport.WebSportUrl

interface WebLineInteractor {

    fun isAuthorized(): Boolean

    fun setSportEnabled(enabled: Boolean)

    suspend fun getWebSportUrl(name: String, demo: Boolean): WebSportUrl
}
