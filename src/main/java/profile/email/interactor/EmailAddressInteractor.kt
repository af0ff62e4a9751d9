/*
 * Declares the email attach and detach steps for the profile, where each code check returns an
 * EmailAttach result, plus flows of status messages and the current screen flow, which can be
 * updated.
 */
package profile.email.interactor

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.profile.email.EmailAttach
import brarono.app.core.data.model.profile.email.ScreenFlow

interface EmailAddressInteractor {
    suspend fun checkEmailDetachCode(code: String): EmailAttach
    suspend fun attachEmail(email: String)
    suspend fun checkEmailAttachCode(code: String): EmailAttach
    fun getStatusMessages(): Flow<String?>
    suspend fun detachEmail(detachType: String)
    fun getScreenFlow(): Flow<ScreenFlow?>
    fun updateScreenFlow(screenFlow: ScreenFlow)
}
