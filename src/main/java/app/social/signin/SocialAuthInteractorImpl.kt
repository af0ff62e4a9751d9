/*
 * Drives social-network sign-in and registration on top of the shared auth flow inherited from
 * AuthInteractor. Its stream properties either pass repository flows through or expose two local
 * shared flows: one carries the chosen network and the other a replayed Unit signal. Each of the
 * three login methods reads the cid and the Appsflyer conversion, calls saveToken and then
 * reportAuthAnalytics. The token and param variants first call the repository and take the token
 * from its result, while loginWithToken uses the token it is given.
 */
package app.social.signin

import android.content.Intent
import app.auth.AuthInteractor
import app.cache.store.RegistrationForm
import app.repository.ActivityStateStore
import app.repository.AppsflyerTracker
import app.repository.CidProvider
import app.repository.EventTracker
import app.repository.FavoriteCasinoRepository
import app.repository.SocialAuthRepository
import app.repository.SocketRepository
import app.repository.SyncController
import app.repository.UserSettingsRepository
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import brarono.app.core.data.model.registration.RegBonusId
import brarono.app.core.data.model.social.SocialNetworks

/**
 * Only socialRepository, appRepository and cacheRegEnteredData are kept as fields here; the others
 * go straight to the AuthInteractor constructor, and the login methods reach repackRepository and
 * appsflyerRepository as inherited members.
 */
class SocialAuthInteractorImpl(
    private val socialRepository: SocialAuthRepository,
    private val appRepository: ActivityStateStore,
    analyticsRepository: EventTracker,
    firstDepositTimerRepository: SyncController,
    profileRepository: UserSettingsRepository,
    socketRepository: SocketRepository,
    appsflyerRepository: AppsflyerTracker,
    favoriteCasinoRepository: FavoriteCasinoRepository,
    repackRepository: CidProvider,
    private val cacheRegEnteredData: RegistrationForm
) : AuthInteractor(
    analyticsRepository = analyticsRepository,
    firstDepositTimerRepository = firstDepositTimerRepository,
    profileRepository = profileRepository,
    socketRepository = socketRepository,
    appsflyerRepository = appsflyerRepository,
    favoriteCasinoRepository = favoriteCasinoRepository,
    repackRepository = repackRepository
), SocialAuthGateway {
    private val completionFlow = socialRepository.observeSignInEvents()
    private val activityResultFlow = appRepository.getActivityResults()
    /**
     * The single extra buffer slot lets tryEmit in openSocialNetwork succeed without suspending
     * while a collector is slow; with no collector the value is dropped, since nothing is
     * replayed.
     */
    private val socialNetworkChannel = MutableSharedFlow<SocialNetworks>(extraBufferCapacity = 1)
    private val socialNetworkFlow = socialNetworkChannel.asSharedFlow()
    /**
     * With replay = 1 the last Unit is kept, so a collector of navigationEvents that subscribes
     * after clearSession has run still receives it.
     */
    private val retryChannel = MutableSharedFlow<Unit>(replay = 1)
    private val retryFlow = retryChannel.asSharedFlow()

    /**
     * Null items from the repository's sign-in event flow are removed before callers see them.
     */
    override val retryEvents: Flow<Unit> = completionFlow.filterNotNull()

    override suspend fun exchangeGoogleToken(account: GoogleSignInAccount) = socialRepository.authenticateWithGoogle(account)

    override fun createGoogleSignInIntent(): Intent = socialRepository.createSignInIntent()

    override fun hideLoader() {
        socialRepository.signOutGoogle()
    }

    override val pendingToken get() = socialRepository.getGoogleClientId()

    override val activityResults = activityResultFlow

    override val socialNetworkEvents: Flow<SocialNetworks> = socialNetworkFlow

    /**
     * Emits the Unit that navigationEvents delivers, including to collectors that subscribe later.
     */
    override fun clearSession() {
        retryChannel.tryEmit(Unit)
    }

    override suspend fun loginWithSocialToken(isFromRegister: Boolean, socialNetworks: SocialNetworks, accessToken: String, accessTokenSecret: String?) {
        val wrapper = repackRepository.getCid()
        val conversion = appsflyerRepository.getConversion()
        var currencyId: Int? = null
        var promoCode: String? = null
        var regBonusId: RegBonusId? = null

        // Currency, promo code and bonus id are sent only on registration; a plain login leaves
        // all three null, so stored form values are not sent.
        if (isFromRegister) {
            currencyId = cacheRegEnteredData.currency?.id
            promoCode = cacheRegEnteredData.promoCode
            regBonusId = cacheRegEnteredData.regBonusId
        }

        val auth = socialRepository.authenticateWithToken(
            resourceOwner = socialNetworks.networkName,
            accessToken = accessToken,
            accessTokenSecret = accessTokenSecret,
            currencyCode = currencyId,
            promoCode = promoCode,
            bonusId = regBonusId,
            appsflyerId = appsflyerRepository.getAppsflyerUid(),
            appsflyerConversion = conversion,
            cid = wrapper.cid,
        )
        // The second argument is true for a login and false for a registration.
        saveToken(auth.token, !isFromRegister)
        // The registration flag comes from the server response rather than isFromRegister, while
        // bonus id and promo code are read from the form whatever isFromRegister is.
        reportAuthAnalytics(auth.isRegistration(), cacheRegEnteredData.regBonusId, socialNetworks.networkName, socialNetworks.analyticsName, wrapper, conversion, cacheRegEnteredData.promoCode)
    }

    override suspend fun loginWithToken(isFromRegister: Boolean, token: String, network: SocialNetworks) {
        val wrapper = repackRepository.getCid()
        val conversion = appsflyerRepository.getConversion()
        saveToken(token, !isFromRegister)
        // Unlike the other two login methods, this one passes isFromRegister itself as the
        // registration flag, because it makes no server call that could return one.
        reportAuthAnalytics(isFromRegister, cacheRegEnteredData.regBonusId, network.networkName, network.analyticsName, wrapper, conversion, cacheRegEnteredData.promoCode)
    }

    /**
     * Follows the same steps as loginWithSocialToken, but the credentials go to the repository as
     * a raw parameter map instead of a network name and token pair.
     */
    override suspend fun loginWithParams(isFromRegister: Boolean, params: Map<String, String>) {
        val wrapper = repackRepository.getCid()
        val conversion = appsflyerRepository.getConversion()
        var currencyId: Int? = null
        var promoCode: String? = null
        var regBonusId: RegBonusId? = null

        if (isFromRegister) {
            currencyId = cacheRegEnteredData.currency?.id
            promoCode = cacheRegEnteredData.promoCode
            regBonusId = cacheRegEnteredData.regBonusId
        }

        val auth = socialRepository.authenticateWithParams(
            params = params,
            currencyCode = currencyId,
            promoCode = promoCode,
            bonusId = regBonusId,
            appsflyerId = appsflyerRepository.getAppsflyerUid(),
            appsflyerConversion = conversion,
            cid = wrapper.cid,
        )
        saveToken(auth.token, !isFromRegister)
        // No network is passed into this method, so analytics always record this path as STEAM.
        reportAuthAnalytics(auth.isRegistration(), cacheRegEnteredData.regBonusId, SocialNetworks.STEAM.networkName, SocialNetworks.STEAM.analyticsName, wrapper, conversion, cacheRegEnteredData.promoCode)
    }

    override val navigationEvents: Flow<Unit> = retryFlow

    /**
     * Non-suspending; see socialNetworkChannel for when the emitted value is lost.
     */
    override fun openSocialNetwork(socialReg: SocialNetworks) {
        socialNetworkChannel.tryEmit(socialReg)
    }
}
