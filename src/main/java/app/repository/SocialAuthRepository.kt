/*
 * Contract for social sign-in. It fetches the available providers and turns provider params,
 * tokens or a Google account into an auth result. It also drives the Google sign-in intent and
 * sign-out, and exposes sign-in events as a flow. Through Dismissable it also has to support being
 * dismissed.
 */
package app.repository

import android.content.Intent
import callbacks.Dismissable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.appsflyer.AppsflyerConversion
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.social.Providers
import brarono.app.core.data.model.social.SocialAuth

interface SocialAuthRepository : Dismissable {
  suspend fun getProviders(): Providers
  suspend fun authenticateWithParams(
    params: Map<String, String>,
    currencyCode: Int?,
    promoCode: String?,
    bonusId: RegBonusId?,
    appsflyerId: String?,
    appsflyerConversion: AppsflyerConversion?,
    cid: String?,
  ): SocialAuth

  /**
   * The token secret and every registration extra, such as currency, promo code, bonus and
   * tracking ids, may be null.
   */
  suspend fun authenticateWithToken(
    resourceOwner: String,
    accessToken: String,
    accessTokenSecret: String?,
    currencyCode: Int?,
    promoCode: String?,
    bonusId: RegBonusId?,
    appsflyerId: String?,
    appsflyerConversion: AppsflyerConversion?,
    cid: String?,
  ): SocialAuth

  suspend fun authenticateWithGoogle(account: GoogleSignInAccount): String?

  fun getGoogleClientId(): String

  fun createSignInIntent(): Intent

  fun signOutGoogle()

  fun observeSignInEvents(): Flow<Unit?>
}
