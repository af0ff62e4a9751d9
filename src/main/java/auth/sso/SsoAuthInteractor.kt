/*
 * Contract for signing the user in when an SSO token is present.
 */
package auth.sso

interface SsoAuthInteractor {
    suspend fun authIfUserHasSso(): Boolean
}
