/*
 * Exposes the profile, email status updates and credential changes as flows, plus suspending calls
 * to read the profile and send updated parameters.
 */
package profile

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.profile.email.EmailStatusUpdate

interface ProfileInteractor {
    val profileFlow: Flow<UserProfile>
    val emailStatusFlow: Flow<EmailStatusUpdate>
    val changesFlow: Flow<Pair<String, String>>
    suspend fun getProfile(): UserProfile
    suspend fun updateProfile(params: Map<String, String>)
}
