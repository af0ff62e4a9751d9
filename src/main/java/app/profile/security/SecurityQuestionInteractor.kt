/*
 * Contract for reading the user profile and storing a security question and answer.
 */
package app.profile.security

import brarono.app.core.data.model.profile.UserProfile

interface SecurityQuestionInteractor {
    suspend fun getUserProfile(): UserProfile
    suspend fun saveSecurityQuestionAndAnswer(securityQuestionId: Int, securityAnswer: String)
}
