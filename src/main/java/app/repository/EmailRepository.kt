/*
 * Declares email attach, code-submission, verification and detach calls that suspend and return
 * attach or detach results. Setters for the current email, its status and the screen flow sit
 * alongside streams of screen flow and status updates, plus a reset of the email state.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.profile.email.EmailAttach
import brarono.app.core.data.model.profile.email.EmailDetach
import brarono.app.core.data.model.profile.email.EmailStatusUpdate
import brarono.app.core.data.model.profile.email.ScreenFlow

interface EmailRepository {
    val emailStatusUpdates: Flow<EmailStatusUpdate>
    fun getScreenFlow(): Flow<ScreenFlow>
    fun setScreenFlow(screenFlow: ScreenFlow)
    fun setEmailStatus(emailStatus: String?)
    fun setEmail(email: String?)
    suspend fun attachEmail(email: String): EmailAttach
    suspend fun attachEmailCode(code: String): EmailAttach
    suspend fun verifyEmailCode(code: String): EmailAttach
    suspend fun detachEmail(detachType: String): EmailDetach
    fun clearEmailState()
}
