/*
 * Wraps the SelbeLorSdk chat SDK as a SupportChatService. Construction runs initSelbeLor. It picks
 * a widget id for the current language, initializes and starts the SDK, and sets up notifications
 * whose tap opens the main activity with action "jivo_chat". It then subscribes, in the
 * lifecycle's coroutine scope, to the push-token flow and the profile flow. If no widget id
 * resolves, none of this setup happens. Later calls switch the channel, set a user token or pass
 * pushes through to the SDK.
 */
package support.selbelor

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.bootstrap.MainActivityIntentProvider
import app.constants.Logger
import app.coroutines.DimensionUtils
import app.coroutines.LocaleManager
import app.coroutines.subscribeFlow
import app.core.common.Language
import app.core.resources.ScoreIds
import app.repository.TokenRepository
import app.repository.UserSettingsRepository
import com.google.firebase.messaging.RemoteMessage
import com.fensanix.sdk.support.builders.ContactInfo
import jivo.SelbeLorSdk
import jivo.notification.NotificationConfig
import brarono.app.core.data.model.profile.UserProfile

internal class JivoRepositoryImpl(
    private val context: Context,
    private val lifecycle: Lifecycle,
    private val languageUtils: LocaleManager,
    private val firebaseTokenRepository: TokenRepository,
    private val profileRepository: UserSettingsRepository,
    private val mainActivityProvider: MainActivityIntentProvider,

    private val secretKey: String,
    private val widgetIds: Map<Language, Int>,
    private val defaultWidgetIdLanguage: Language,
) : SupportChatService {

    /**
     * Uses the widget id for lang, or the default language's id if lang has none, and does nothing
     * if neither is mapped. After switching the channel it re-sends the token currently held in
     * tokenFlow.value.
     */
    override fun setLanguage(lang: Language) {
        val widgetId = getWidgetString(lang)
        if (widgetId == null) return

        Logger.log("changeChannelId to $widgetId")
        SelbeLorSdk.setChannelId(widgetId)
        SelbeLorSdk.setPushToken(firebaseTokenRepository.tokenFlow.value)
    }

    override fun refresh() = SelbeLorSdk.reset()

    override fun setUserId(userId: Long) {
        Logger.log("setUserId: $userId")
        // The empty profile's id sets no token. Any other id gets the "token" prefix, so 42
        // becomes "token42".
        if (userId == UserProfile.empty.id) return
        SelbeLorSdk.setUserToken("token$userId")
    }

    /**
     * Hands the push to the SDK and returns the SDK's result unchanged.
     */
    override fun accept(remoteMessage: RemoteMessage): Boolean {
        Logger.log("handleMessage: ${remoteMessage.messageId}")
        return SelbeLorSdk.handleRemoteMessage(remoteMessage)
    }

    init {
        initSelbeLor()
    }

    /**
     * Map values are string resource ids. The lookup tries lang first, then
     * defaultWidgetIdLanguage, and returns null only when neither key is in the map.
     */
    private fun getWidgetString(lang: Language): String? {
        return widgetIds[lang]?.let { context.resources.getString(it) }
            ?: widgetIds[defaultWidgetIdLanguage]?.let { context.resources.getString(it) }
    }

    /**
     * Forwards tokens emitted by tokenFlow to the SDK, collecting in the lifecycle's coroutine
     * scope.
     */
    @SuppressLint("CheckResult")
    private fun initFirebaseTokenHandle() = lifecycle.coroutineScope.subscribeFlow(
        flow = firebaseTokenRepository.tokenFlow,
        doAction = { token -> SelbeLorSdk.setPushToken(token) },
    )

    private fun initSelbeLor() {
        // Without a widget id the SDK is neither initialized nor started, and the token and
        // profile subscriptions are never made.
        val widgetId = getWidgetString(languageUtils.getLanguage()) ?: return
        Logger.log("initSelbeLor widgetId: $widgetId")
        SelbeLorSdk.init(context, widgetId = widgetId)
        SelbeLorSdk.start()
        SelbeLorSdk.setPendingIntentProvider(
            pendingIntentProvider = NotificationConfig
                .Builder()
                .setIconRes(ScoreIds.StringRes.notificationIcon)
                .setIconColor(DimensionUtils.getIconColor(context))
                .setAccentColor(DimensionUtils.getAccentColor(context))
                .setPendingIntent {
                    // On API 31 (S) and above the pending intent is immutable. Below that,
                    // FLAG_UPDATE_CURRENT updates an existing pending intent with request code 0.
                    val flags =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

                    val intent = mainActivityProvider.createMainActivityIntent(
                        context = context,
                        action = "jivo_chat"
                    )

                    PendingIntent.getActivity(context, 0, intent, flags)
                }
                .build()
        )
        // Both subscriptions start only after init and start have been called on the SDK.
        initFirebaseTokenHandle()
        subscribeUserProfileUpdates()
    }

    @SuppressLint("CheckResult")
    private fun subscribeUserProfileUpdates() =

        lifecycle.coroutineScope.subscribeFlow(
            flow = profileRepository.getUserProfileFlow(),
            doAction = { profile ->
                if (profile.isAuthorized) {
                    // Only authorized profiles send contact info. A missing name, email or phone
                    // becomes an empty string, and the fourth field is always null. Errors from
                    // the profile flow are logged.
                    SelbeLorSdk.setContactInfo(
                        ContactInfo(
                            profile.username.orEmpty(),
                            profile.email.orEmpty(),
                            profile.phoneNumber.orEmpty(),
                            null
                        )
                    )
                }
            },
            doOnError = { Logger.logError(it) },
        )

}
