package app.core.deeplink

/**
 * Ends the user's session.
 */
interface CreatioInteractor {

    suspend fun logout()
}
