/*
 * Sends the push token to the server through upsertPushToken once for each start call and again
 * through a subscription to the repository's token flow, both in the lifecycle's coroutine scope
 * with errors logged.
 */
package app.repository

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import api.PushTokenApi
import app.coroutines.subscribeAction
import app.coroutines.subscribeFlow
import timber.log.Timber

internal class FirebaseTokenUpdater(
    private val firebaseTokenApi: PushTokenApi,
    private val firebaseTokenRepository: TokenRepository,
    lifecycle: Lifecycle
) : ConfigRepository {

    private val lifecycleScope = lifecycle.coroutineScope

    init {
        // The token subscription is set up at construction, so it exists before start is ever
        // called.
        subscribeTokenChanges()
    }

    override fun start() {
        lifecycleScope.subscribeAction(doAction = { firebaseTokenApi.upsertPushToken() }, doOnError = { Timber.e(it) })
    }

    private fun subscribeTokenChanges() {
        lifecycleScope.subscribeFlow(
            firebaseTokenRepository.tokenFlow,
            doAction = { firebaseTokenApi.upsertPushToken() },
            doOnError = { Timber.e(it) }
        )
    }
}
