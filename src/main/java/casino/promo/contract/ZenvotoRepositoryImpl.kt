/*
 * Connects a push-notification SDK (PushSdk) to the app's CasinoPromoContract. At construction it
 * configures the SDK with the prod or dev app id, registers one event handler for in-app and
 * notification events, and starts forwarding Firebase token updates to the SDK. Incoming events
 * and remote messages feed two shared flows: deep-link URLs go to the flow returned by
 * getTokenFlow, and all-digit message bodies go to the flow returned by getCurrencyFlow. The user
 * id kept in ZenvotoPrefs is written by setUserId and cleared by refresh, and setLanguage reads it
 * to decide which key identifies the contact. Background work runs in the lifecycle's coroutine
 * scope through launchSafely, and errors are sent to the logger.
 */
package casino.promo.contract

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.bootstrap.AppEnvironment
import app.contact.api.ContactApi
import app.coroutines.ErrorParser
import app.coroutines.LocaleManager
import app.coroutines.collectIn
import app.coroutines.launchSafely
import app.core.common.Language
import app.zenvoto.ZenvotoPushMessage
import app.zenvoto.ZenvotoSettings
import app.zenvoto.UpdateContactRequest
import app.repository.TokenRepository
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import zenvoto.ZenvotoPrefs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import org.json.JSONObject
import pushcallback.CompletionListener
import pushconfig.PushConfig
import pushevents.EventHandler
import pushsdk.PushSdk
import pushservice.PushMessageHandler

/**
 * [ZenvotoRepositoryImpl] — class with Zenvoto SDK and another logic
 * [UserActionType] — user actions types
 */
internal class ZenvotoRepositoryImpl(
    application: Application,
    private val settings: ZenvotoSettings,
    private val lifecycle: Lifecycle,
    env: AppEnvironment,
    private val zenvotoApi: ContactApi,
    private val zenvotoPreferenceManager: ZenvotoPrefs,
    private val firebaseTokenRepository: TokenRepository,
    private val languageUtils: LocaleManager
): CasinoPromoContract {

    /**
     * Kinds of user action, used as the outer keys of messageIds.
     */
    private enum class UserActionType {
        RESTORE_PASSWORD,
        PAYOUT_CONFIRM,
        REGISTER_PHONE,
        EMAIL_ATTACH,
        EMAIL_DETACH,
        PHONE_ATTACH,
        PHONE_DETACH
    }

    private val context = application

    /**
     * Integer ids keyed first by user action, then by language. Every action lists the same
     * thirteen languages, and looking up a language that is absent from an inner map returns null.
     */
    private val messageIds = mapOf<UserActionType, Map<Language, Int>>(
        UserActionType.RESTORE_PASSWORD to mapOf(
            Language.RUS to 3124,
            Language.UKR to 3125,
            Language.ENG to 3126,
            Language.FRA to 3127,
            Language.TUR to 3129,
            Language.KAZ to 3132,
            Language.PT_BR to 3133,
            Language.AZE to 3135,
            Language.HIN to 3142,
            Language.UZB to 3144,
            Language.CES to 3145,
            Language.POL to 3146,
            Language.BN to 3635,
        ),
        UserActionType.PAYOUT_CONFIRM to mapOf(
            Language.RUS to 3276,
            Language.UKR to 3277,
            Language.ENG to 3278,
            Language.FRA to 3279,
            Language.TUR to 3281,
            Language.KAZ to 3284,
            Language.PT_BR to 3285,
            Language.AZE to 3287,
            Language.HIN to 3294,
            Language.UZB to 3296,
            Language.CES to 3297,
            Language.POL to 3298,
            Language.BN to 3639,
        ),
        UserActionType.REGISTER_PHONE to mapOf(
            Language.RUS to 3211,
            Language.UKR to 3212,
            Language.ENG to 3213,
            Language.FRA to 3214,
            Language.TUR to 3216,
            Language.KAZ to 3219,
            Language.PT_BR to 3220,
            Language.AZE to 3222,
            Language.HIN to 3229,
            Language.UZB to 3231,
            Language.CES to 3232,
            Language.POL to 3233,
            Language.BN to 3637,
        ),
        UserActionType.EMAIL_ATTACH to mapOf(
            Language.RUS to 3187,
            Language.UKR to 3188,
            Language.ENG to 3189,
            Language.FRA to 3190,
            Language.TUR to 3192,
            Language.KAZ to 3195,
            Language.PT_BR to 3196,
            Language.AZE to 3198,
            Language.HIN to 3205,
            Language.UZB to 3207,
            Language.CES to 3208,
            Language.POL to 3209,
            Language.BN to 3636,
        ),
        UserActionType.EMAIL_DETACH to mapOf(
            Language.RUS to 3252,
            Language.UKR to 3253,
            Language.ENG to 3254,
            Language.FRA to 3255,
            Language.TUR to 3257,
            Language.KAZ to 3260,
            Language.PT_BR to 3261,
            Language.AZE to 3263,
            Language.HIN to 3270,
            Language.UZB to 3272,
            Language.CES to 3273,
            Language.POL to 3274,
            Language.BN to 3638,
        ),
        UserActionType.PHONE_ATTACH to mapOf(
            Language.RUS to 3300,
            Language.UKR to 3301,
            Language.ENG to 3302,
            Language.FRA to 3303,
            Language.TUR to 3305,
            Language.KAZ to 3308,
            Language.PT_BR to 3309,
            Language.AZE to 3311,
            Language.HIN to 3318,
            Language.UZB to 3320,
            Language.CES to 3321,
            Language.POL to 3322,
            Language.BN to 3640,
        ),
        UserActionType.PHONE_DETACH to mapOf(
            Language.RUS to 3324,
            Language.UKR to 3325,
            Language.ENG to 3326,
            Language.FRA to 3327,
            Language.TUR to 3329,
            Language.KAZ to 3332,
            Language.PT_BR to 3333,
            Language.AZE to 3335,
            Language.HIN to 3342,
            Language.UZB to 3344,
            Language.CES to 3345,
            Language.POL to 3346,
            Language.BN to 3641,
        )
    )


    /**
     * With no replay and one extra buffer slot, tryEmit never suspends. A value emitted while
     * nothing collects is dropped, and a value emitted while the slot is still full makes tryEmit
     * return false, which the callers ignore.
     */
    private val mutableDeepLinkFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * Read-only view of the deep-link flow, returned by getTokenFlow.
     */
    private val deepLinkFlow: Flow<String> = mutableDeepLinkFlow
    private val mutableSmsCodeFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val smsCodeFlow: Flow<String> = mutableSmsCodeFlow

    private companion object {
        /**
         * Keeps the first and last 12 characters with ten dots between them, so a 30-character
         * token logs characters 1 to 12, the dots, then characters 19 to 30.
         */
        private fun String.maskToken(): String = "${take(12)}..........${takeLast(12)}"
    }

    init {
        // Only AppEnvironment.PROD selects appIdProd; every other environment uses appIdDev.
        val selectedAppId = if (env == AppEnvironment.PROD) settings.appIdProd else settings.appIdDev
        PushSdk.setup(
            PushConfig.Builder().application(application).applicationCode(selectedAppId).build()
        )
        // One handler instance serves both in-app and notification events. Only the two event
        // names below are acted on, and any other event is logged and ignored.
        val callback = object: EventHandler {
            override fun handleEvent(context: Context, eventName: String, payload: JSONObject?) {
                Logger.reporter.log("handleEvent eventName: $eventName, payload: $payload")
                when (eventName) {
                    "DeepLink" -> {
                        // optString returns an empty string for a missing key, so the check below
                        // filters out both a null payload and an absent url.
                        val url = payload?.optString("url")
                        if (!url.isNullOrEmpty()) {
                            handleDeepLink(url)
                        }
                    }
                    "push:payload" -> {
                        if (payload != null) {
                            // The JSON object is turned back into a string and parsed again in
                            // handlePushPayload.
                            val pushPayload = payload.toString()
                            handlePushPayload(pushPayload)
                        }
                    }
                }
            }
        }
        PushSdk.inApp.setEventHandler(callback)
        PushSdk.push.setNotificationEventHandler(callback)
        // Token forwarding starts only after the SDK is set up and the handlers are registered.
        initFirebaseTokenHandle()
    }

    /**
     * Clears the SDK contact, then forgets the stored user id, then clears the push token. After
     * this, buildContactIdentity falls back to the anonymous identity.
     */
    private fun clearUser() {
        lifecycle.coroutineScope.launchSafely({
            Logger.reporter.log("clearUser")
            PushSdk.clearContact(createCompletionCallback("clearContact"))
            zenvotoPreferenceManager.setUserId(null)
            PushSdk.push.clearPushToken(createCompletionCallback("clearPushToken"))
        }, onError = Logger.reporter::logError)
    }

    /**
     * Returns a key id and a value. A logged-in user gives the SDK's contact field id and the user
     * id as text; otherwise the result is settings.anonymousIdRelease and the SDK clientId, which
     * may be null.
     */
    private fun buildContactIdentity(): Pair<Int, String?> {
        val userId = zenvotoPreferenceManager.getUserId()
        return if (userId != null) {
            PushSdk.getSavedIntValue() to userId.toString()
        } else {
            settings.anonymousIdRelease to PushSdk.config.clientId
        }
    }

    /**
     * Yields 0 when the config field is null or reading it throws.
     */
    private fun PushSdk.getSavedIntValue(): Int {
        return try {
            PushSdk.config.contactFieldId ?: 0
        } catch (e: Exception) {
            0
        }
    }
    
    /**
     * The listener only logs the tag and any error. Failures are not retried or reported to
     * callers.
     */
    private fun createCompletionCallback(tag: String): CompletionListener = object: CompletionListener {
        override fun onCompleted(errorCause: Throwable?) {
            Logger.reporter.log("onCompleted ($tag), error: $errorCause")
        }
    }
    
    /**
     * Entry point for deep links from the SDK event. Push payloads skip this step and call
     * handleDeepLinkUrl directly.
     */
    private fun handleDeepLink(url: String) {
        Logger.reporter.log("handleDeepLink: $url")
        handleDeepLinkUrl(url)
    }

    private fun handleDeepLinkUrl(url: String) {
        Logger.reporter.log("handleDeepLinkUrl [$url]")
        mutableDeepLinkFlow.tryEmit(url)
    }

    /**
     * The deep-link check and the SMS-code check are independent, so one message can emit to both
     * flows. Only JsonSyntaxException is caught here.
     */
    private fun handlePushPayload(payload: String) {
        Logger.reporter.log("handlePushPayload: $payload")
        try {
            val element = JsonParser().parse(payload)
            val zenvotoPushMessage = ErrorParser.fromJson(element, ZenvotoPushMessage::class.java)
            Logger.reporter.log("zenvotoPushMessage: $zenvotoPushMessage")
            if (!zenvotoPushMessage?.deeplinkPayload.isNullOrEmpty()) {
                // The non-null assertion holds because the check above already rejected null and
                // empty values.
                handleDeepLinkUrl(zenvotoPushMessage?.deeplinkPayload!!)
            }
            val body = zenvotoPushMessage?.body
            // only a body made of digits is treated as an SMS code
            if (body != null && body.isNotEmpty() && body.all { it in '0'..'9' }) {
                    handleSmsCode(body)
            }
        } catch (error: JsonSyntaxException) {
            Logger.reporter.logError(error)
        }
    }

    /**
     * Same tryEmit behaviour as the deep-link flow: without a collector the code is lost.
     */
    private fun handleSmsCode(smsCode: String) {
        Logger.reporter.log("handleSmsCode [$smsCode]")
        mutableSmsCodeFlow.tryEmit(smsCode)
    }

    @SuppressLint("CheckResult")
    private fun initFirebaseTokenHandle() {
        lifecycle.coroutineScope.collectIn(firebaseTokenRepository.tokenFlow, action = {
            PushSdk.push.setPushToken(it, createCompletionCallback("initial setPushToken"))
        })
    }

    override fun setLanguage(lang: Language) {
        val language = lang.backendCode
        lifecycle.coroutineScope.launchSafely({

            // The identity decides both the keyId and the first entry of the contact map.
            val (id, token) = buildContactIdentity()

            // Example: user 42 with contact field id 7, langFieldId 9 and code "en" gives keyId 7
            // and contacts [{"7": "42", "9": "en"}]. A null value is sent as an empty string.
            val updateContactRequest = UpdateContactRequest(
                keyId = id,
                contacts = listOf(
                    mapOf(
                        id.toString() to token.orEmpty(),
                        settings.langFieldId.toString() to language
                    )
                )
            )

            zenvotoApi.updateContact(updateContactRequest)
            // The language is stored only after updateContact returns without throwing; on failure
            // launchSafely logs the error and the stored language stays unchanged.
            zenvotoPreferenceManager.setLanguage(language)
        }, onError = Logger.reporter::logError)
    }

    /**
     * Returns the flow of all-digit bodies taken from push payloads and remote messages.
     */
    override fun getCurrencyFlow(): Flow<String> {
        return smsCodeFlow
    }

    /**
     * Delegates to clearUser, so it has the same asynchronous three-step order.
     */
    override fun refresh() {
       clearUser()
    }

    override fun setUserId(userId: Long) {
        lifecycle.coroutineScope.launchSafely({
            // Reads the token value current at launch time, rather than waiting for a new one.
            val pushToken = firebaseTokenRepository.tokenFlow.value
            Logger.reporter.log("setUserId: $userId, pushToken: ${pushToken.maskToken()}")
            // The contact is bound before the user id is stored and before the token is re-sent,
            // all in one coroutine.
            PushSdk.setContact(settings.contactFieldId, userId.toString())
            zenvotoPreferenceManager.setUserId(userId)
            PushSdk.push.setPushToken(pushToken, createCompletionCallback("initUser $userId setPushToken"))
        }, onError = Logger.reporter::logError)
    }

    override fun onNewIntent(activity: Activity, intent: Intent?) {
        val reporter = Logger.reporter
        reporter.log("handleOnNewIntent")
        // A non-null intent is handed to the SDK for tracking; a null intent is only logged as a
        // warning.
        if (intent != null) {
            PushSdk.trackDeepLink(activity, intent, createCompletionCallback("trackDeepLink"))

        } else {
            reporter.warn("intent is null, skip")
        }
    }

    /**
     * Returns the deep-link flow that is fed by SDK events and push payloads.
     */
    override fun getTokenFlow(): Flow<String> {
        return deepLinkFlow
    }

    override fun accept(remoteMessage: RemoteMessage): Boolean {
        val reporter = Logger.reporter
        reporter.log("handleMessage: ${remoteMessage.data}")
        // Only the "body" entry of the message data is checked for an SMS code.
        val smsCode = remoteMessage.data["body"]
        if (smsCode != null) {
            // only a body made of digits is treated as an SMS code
            if (smsCode.isNotEmpty() && smsCode.all { it in '0'..'9' }) {
                handleSmsCode(smsCode)
            }
        }
        // The digit check runs before the SDK sees the message. The return value is whatever
        // PushMessageHandler.handleMessage returns.
        return PushMessageHandler.handleMessage(context, remoteMessage)
    }
}
