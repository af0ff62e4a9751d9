/*
 * Wraps a GrowthBook SDK instance that is built once, from the environment's key and host, and
 * then kept in step with the user profile. Declaration order matters: the sdk initializer runs
 * before the init block, so the SDK exists before observeProfileUpdates starts collecting profile
 * updates. Each profile emission rebuilds the full attribute map and pushes it to the SDK.
 * Experiment exposures are forwarded to Mixpanel through the tracking callback. getFeatureResult
 * is the read path that callers use.
 */
package nordevex

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsProvider
import app.analytics.ProviderSelection
import android.annotation.SuppressLint
import app.bootstrap.AppEnvironment
import com.sdk.growthbook.GBSDKBuilder
import com.sdk.growthbook.GrowthBookSDK
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import com.sdk.growthbook.model.GBFeatureResult
import com.sdk.growthbook.model.GBValue
import com.sdk.growthbook.model.toGbBoolean
import com.sdk.growthbook.model.toGbNumber
import com.sdk.growthbook.model.toGbString
import com.sdk.growthbook.utils.GBError
import app.coroutines.subscribeFlow
import interactors.CurrencyInteractor
import kotlin.reflect.KProperty1
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Logger
import brarono.app.core.data.model.profile.UserProfile
import app.preferences.SyncService
import app.repository.EventTracker
import app.repository.UserSettingsRepository

class NordeVex(
    private val userProfileRepository: UserSettingsRepository,
    private val userPreferences: SyncService,
    private val analyticsRepository: EventTracker,
    private val currencyInteractor: CurrencyInteractor,
    env: AppEnvironment,
    private val deviceId: String,
    growthBookConfig: GrowthBookConfig
) {
    /**
     * The SupervisorJob keeps a failed child coroutine from cancelling the scope, so later profile
     * collection is not torn down with it.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val sdk: GrowthBookSDK = run {
        val apiKey = growthBookConfig.apiKeyFor(env)
        val hostUrl = growthBookConfig.hostUrlFor(env)
        // Starts as a guest with no currency (loggedIn false, cookie key, device id); user data
        // arrives later through updateAttributes.
        val initialAttributes = buildAttributes(null, null)

        Logger.info("NordeVex initial attributes: $initialAttributes")

        GBSDKBuilder(
            apiKey = apiKey,
            apiHost = hostUrl,
            networkDispatcher = GrowthBookNetworkDispatcher(),
            attributes = initialAttributes.toGbValues(),
            trackingCallback = ::sendToMixpanel,
        ).setRefreshHandler { success, error ->
            if (success) Logger.info("NordeVex was refreshed")
            else Logger.warn("NordeVex was not refreshed!")
            // This is checked separately from success, so error fields are dumped whenever an
            // error object is supplied.
            if (error != null) logErrorDetails(error)
        }
            .initialize()
    }

    /**
     * Authorized users get an id, a loggedIn flag, a deposit date and a registration date, while a
     * null or unauthorized profile gets only loggedIn false. Example: buildAttributes(null, "EUR")
     * yields loggedIn=false, currency=EUR, user_cookie_key and device_id.
     */
    private fun buildAttributes(user: UserProfile?, currency: String?): Map<String, Any> =
        buildMap {
            // User info
            if (user != null && user.isAuthorized) {
                put("user_id", user.id.toString())
                put("loggedIn", true)
                // A missing deposit date becomes an empty string, so toGbValues sends it as text.
                put("first_deposit_date", user.firstDepositDate ?: "")
                // The 0L fallback is a Number, so toGbValues sends it as a GB number rather than
                // as text.
                put("reg_date", user.createdAt ?: 0L)
            } else {
                put("loggedIn", false)
            }

            // When currency is null the key is left out entirely instead of being stored as empty.
            currency?.let { put("currency", it) }

            // App info
            put("user_cookie_key", userPreferences.getUserCookieKey())
            put("device_id", deviceId)
        }

    // The SDK takes its attributes as its own value types: flags, numbers, and the rest as text.
    private fun Map<String, Any>.toGbValues(): Map<String, GBValue> = mapValues { (_, value) ->
        when (value) {
            is Boolean -> value.toGbBoolean()
            is Number -> value.toGbNumber()
            else -> value.toString().toGbString()
        }
    }

    // Runs the action with the property made accessible, then restores the previous accessibility
    private fun <V, R> withTemporaryFlag(
        property: KProperty1<V, *>,
        action: (KProperty1<V, *>) -> R,
    ): R {
        val prev = property.isAccessible
        // Making the property accessible lets get read non-public members of GBError through
        // reflection.
        property.isAccessible = true
        val res = action(property)
        property.isAccessible = prev
        return res
    }

    private fun <V> readProperty(property: KProperty1<V, *>, value: V): Any? =
        withTemporaryFlag(property) { property.get(value) }

    private fun logErrorDetails(error: GBError) {
        Logger.debug("NordeVex error details:")
        // Logs every member property of GBError as name = value; the index that forEachIndexed
        // supplies is not used.
        GBError::class.memberProperties.forEachIndexed { _, property ->
            Logger.debug("--- ${property.name} = ${readProperty(property, error)}")
        }
    }

    /**
     * Sends each exposure as a GrowthBookResult event to the Mixpanel provider only.
     */
    private fun sendToMixpanel(experiment: GBExperiment, expResult: GBExperimentResult) {
        analyticsRepository.sendEvent(
            event = AnalyticsEvent.GrowthBookResult(
                experimentId = experiment.key,
                variationId = expResult.variationId,
                hashAttribute = expResult.hashAttribute,
                featureId = expResult.featureId
            ),
            sendTo = ProviderSelection.ProvidersInclude(listOf(AnalyticsProvider.MIXPANEL))
        )
    }

    @SuppressLint("CheckResult")
    private fun observeProfileUpdates() {
        // Calls updateAttributes for each emitted profile and logs errors through Logger.e; the
        // lint suppression covers the discarded return value.
        scope.subscribeFlow(
            userProfileRepository.getUserProfileFlow(),
            doAction = ::updateAttributes,
            doOnError = Logger::e
        )
    }

    private suspend fun updateAttributes(user: UserProfile) {
        // Without a logged-in session the attributes are built as for a guest
        val profile = if (userPreferences.hasToken()) user else null
        // Currency is fetched fresh on every update rather than cached.
        val currency = currencyInteractor.getCurrency()
        val attributes = buildAttributes(profile, currency)

        // The map is rebuilt in full each time, so a guest build carries no user_id or deposit
        // fields.
        sdk.setAttributes(attributes.toGbValues())
        Logger.info("NordeVex was updated with attributes: $attributes")
    }

    init {
        observeProfileUpdates()
    }

    /**
     * Evaluates the feature against the SDK's current features and attributes and logs both its on
     * flag and its value.
     */
    fun getFeatureResult(id: String): GBFeatureResult = sdk.feature(id).also {
        Logger.verbose("NordeVex on: ${it.on}, value: ${it.gbValue}")
    }

}
