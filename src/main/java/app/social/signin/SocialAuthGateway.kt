package app.social.signin

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.ActivityResult
import brarono.app.core.data.model.social.SocialNetworks

interface SocialAuthGateway {
    val socialNetworkEvents: Flow<SocialNetworks>
    val activityResults: Flow<ActivityResult>
    val navigationEvents: Flow<Unit>
    val retryEvents: Flow<Unit>
    val pendingToken: String

    fun openSocialNetwork(socialReg: SocialNetworks)

    fun hideLoader()

    /**
     * Suspends while the Google account is exchanged for a token string, which loginWithToken can
     * then take; null when the account has no Android account to ask a token for.
     */
    suspend fun exchangeGoogleToken(account: GoogleSignInAccount): String?

    suspend fun loginWithToken(isFromRegister: Boolean, token: String, network: SocialNetworks)

    /**
     * The access token secret is nullable, so networks that issue only an access token can pass
     * null.
     */
    suspend fun loginWithSocialToken(
        isFromRegister: Boolean, socialNetworks: SocialNetworks, accessToken: String, accessTokenSecret: String?
    )

    /**
     * Params are passed as string pairs; isFromRegister tells a registration flow apart from a
     * plain login.
     */
    suspend fun loginWithParams(isFromRegister: Boolean, params: Map<String, String>)

    fun createGoogleSignInIntent(): Intent

    fun clearSession()
}
