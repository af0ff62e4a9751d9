/*
 * Passes email attach, detach and confirmation calls straight through to EmailApi, and exposes two
 * hot streams: one for screen flow and one for email status updates. Status updates are built from
 * the cached user profile. Setters write into that cached profile without emitting anything, so
 * clearEmailState must be called to publish the current values.
 */
package app.repository

import api.EmailApi
import app.cache.store.UserProfileCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import brarono.app.core.data.model.profile.email.EmailAttach
import brarono.app.core.data.model.profile.email.EmailDetach
import brarono.app.core.data.model.profile.email.EmailStatusUpdate
import brarono.app.core.data.model.profile.email.ScreenFlow
import kotlin.time.Duration.Companion.milliseconds

class EmailRepositoryImpl(
    private val emailAddressApi: EmailApi,
    private val cacheProfile: UserProfileCache
) : EmailRepository {

    /**
     * With extraBufferCapacity 1, tryEmit succeeds without suspending when a collector is slow;
     * with no subscribers and zero replay, the value is simply dropped.
     */
    private val screenFlowChannel = MutableSharedFlow<ScreenFlow>(extraBufferCapacity = 1)
    override fun getScreenFlow() = screenFlowChannel.asSharedFlow()

    private val statusUpdateChannel = MutableSharedFlow<EmailStatusUpdate>(extraBufferCapacity = 1)
    /**
     * Debounce delivers a value only after 200 ms with no newer emission; two emits 50 ms apart
     * reach collectors as just the second.
     */
    override val emailStatusUpdates: Flow<EmailStatusUpdate> = statusUpdateChannel.asSharedFlow()
        .debounce(200.milliseconds)

    override suspend fun attachEmail(email: String): EmailAttach =
        emailAddressApi.attachEmail(email)

    override suspend fun detachEmail(detachType: String): EmailDetach = emailAddressApi.detachEmail(detachType)

    override suspend fun verifyEmailCode(code: String): EmailAttach =
        emailAddressApi.confirmEmail(code)

    override suspend fun attachEmailCode(code: String): EmailAttach =
        emailAddressApi.confirmEmailDetach(code)

    override fun clearEmailState() {
        // If no profile is cached or its emailStatus is null, the inner `return` exits before
        // emitting; the email alone may be null.
        statusUpdateChannel.tryEmit(
            EmailStatusUpdate(
                cacheProfile.userProfile?.emailStatus ?: return,
                cacheProfile.userProfile?.email
            )
        )
    }

    override fun setScreenFlow(screenFlow: ScreenFlow) {
        screenFlowChannel.tryEmit(screenFlow)
    }

    /**
     * Does nothing when no profile is cached, and never emits a status update itself.
     */
    override fun setEmailStatus(emailStatus: String?) {
        cacheProfile.userProfile?.emailStatus = emailStatus
    }

    override fun setEmail(email: String?) {
        cacheProfile.userProfile?.email = email
    }
}
