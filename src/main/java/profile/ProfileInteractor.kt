package profile

import kotlinx.coroutines.flow.Flow as f_2
import brarono.app.core.data.model.profile.UserProfile
import brarono.app.core.data.model.profile.email.EmailStatusUpdate

/**
 * Keys and values of updateProfile are plain strings, passed on unchanged.
 */
interface ProfileInteractor {
    val profileFlow: f_2<UserProfile>
    val emailStatusFlow: f_2<EmailStatusUpdate>
    val changesFlow: f_2<Pair<String, String>>
    suspend fun getProfile(): UserProfile
    suspend fun updateProfile(params: Map<String, String>)
}
