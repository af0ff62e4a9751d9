package app.repository

import api.SocialAuthApi
import callbacks.Dismissable
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The social sign-in repository that the base module binds under its own type and as a
 * Dismissable: the API it signs in through, the social manager that holds the session, and the
 * dispatcher its calls run on. Refreshing it refreshes the social manager's session.
 */
class Repository(
    apiService: SocialAuthApi,
    private val socialManager: SocialAuthRepository,
    dispatcher: CoroutineDispatcher,
) : Dismissable {

    override fun refresh() {
        socialManager.refresh()
    }
}
