/*
 * Handles social sign-in. On construction it sets up a Google sign-in client and the Odnoklassniki
 * SDK from string resources, and it forwards login requests to SocialAuthApi. Both API login paths
 * add the AppsFlyer conversion's auth values to the request and pass the bonus id as its raw
 * value. Google sign-out is done by refresh, while signOutGoogle only pushes an event to the flow
 * returned by observeSignInEvents.
 */
package app.repository

import android.content.Context
import android.content.Intent
import logging.Logger
import api.SocialAuthApi
import app.bootstrap.AppStrings
import com.google.android.gms.auth.GoogleAuthUtil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import brarono.app.core.data.model.appsflyer.AppsflyerConversion
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.social.Providers
import brarono.app.core.data.model.social.SocialAuth
import ru.ok.android.sdk.Odnoklassniki

class SocialAuthRepositoryImpl(
    private val context: Context,
    private val socialsApi: SocialAuthApi
) : SocialAuthRepository {
    /**
     * No replay, so a signal sent while nothing collects is lost. The one buffer slot lets
     * signOutGoogle emit without suspending.
     */
    private val logoutSignal = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    private val logoutFlow: Flow<Unit> = logoutSignal.asSharedFlow()
    private var googleSignInClient: GoogleSignInClient

    init {
        // The ID token request uses the google_sign_in_client_id string, while getGoogleClientId
        // returns a different resource, google_client_id.
        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(AppStrings.google_sign_in_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(context, signInOptions)
        // The OK SDK keeps the app's id and key; its sign-in and the social results' check need them.
        Odnoklassniki.createInstance(context, context.getString(AppStrings.ok_app_id), context.getString(AppStrings.ok_app_key))
    }

    private fun signOutOfGoogle() {
        GoogleSignIn.getLastSignedInAccount(context)
        // The listener only logs, and sign-out completes asynchronously after refresh returns.
        googleSignInClient.signOut().addOnCompleteListener { Logger.log("Google log out") }
    }

    override suspend fun authenticateWithParams(
        params: Map<String, String>,
        currencyCode: Int?,
        promoCode: String?,
        bonusId: RegBonusId?,
        appsflyerId: String?,
        appsflyerConversion: AppsflyerConversion?,
        cid: String?
    ): SocialAuth {
        // Map addition lets conversion values replace caller params that have the same key. For
        // example, params {a=1} plus conversion {a=2, b=3} sends {a=2, b=3}.
        val allParams = params + (appsflyerConversion?.valuesForAuth ?: emptyMap())
        return socialsApi.loginSteam(allParams, currencyCode, promoCode, bonusId?.value, appsflyerId, cid)
    }

    override suspend fun getProviders(): Providers {
        return socialsApi.getProviders()
    }

    override suspend fun authenticateWithToken(
        resourceOwner: String,
        accessToken: String,
        accessTokenSecret: String?,
        currencyCode: Int?,
        promoCode: String?,
        bonusId: RegBonusId?,
        appsflyerId: String?,
        appsflyerConversion: AppsflyerConversion?,
        cid: String?
    ): SocialAuth {
        // With no conversion an empty map is sent, so the API always gets a non-null extra-params
        // map.
        val additionalParams = appsflyerConversion?.valuesForAuth ?: emptyMap()
        return socialsApi.loginOAuth(
            additionalParams,
            resourceOwner,
            accessToken,
            accessTokenSecret,
            currencyCode,
            promoCode,
            bonusId?.value,
            appsflyerId,
            cid
        )
    }

    override fun observeSignInEvents(): Flow<Unit> = logoutFlow

    override fun refresh() {
        signOutOfGoogle()
    }

    override suspend fun authenticateWithGoogle(account: GoogleSignInAccount): String? {
        val androidAccount = account.account
        if (androidAccount != null) {
            // getToken blocks and runs on the caller's dispatcher, since this function does not
            // switch context. Its exceptions reach the caller.
            return GoogleAuthUtil.getToken(context, androidAccount, "oauth2:https://www.googleapis.com/auth/userinfo.email https://www.googleapis.com/auth/userinfo.profile")
        }
        // An account with no Android Account attached yields null instead of a token.
        return null
    }

    override fun getGoogleClientId(): String {
        return context.getString(AppStrings.google_client_id)
    }

    override fun createSignInIntent(): Intent {
        return googleSignInClient.signInIntent
    }

    override fun signOutGoogle() {
        // Only notifies collectors and does not itself sign out of the Google client.
        logoutSignal.tryEmit(Unit)
    }
}
