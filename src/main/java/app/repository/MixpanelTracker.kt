/*
 * Adapts app-level analytics events and attributes to Mixpanel. AnalyticsEvent values are mapped
 * onto MixpanelEvent models and sent through the second trackEvent overload. That overload merges
 * each event's params with the current and previous screen paths, converts them to JSON and tracks
 * them under the event's name. User-level values are kept as Mixpanel super properties so they
 * ride along with every later event, and the user id set by setUserId is shared with first-time
 * event checks. Events are flushed whenever the supplied lifecycle stops.
 */
package app.repository

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsProvider
import app.analytics.Attribute
import app.logging.Logger
import app.analytics.ScreenTracker
import app.preferences.EventFirstTimePrefs
import app.preferences.SyncService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import brarono.app.core.data.model.analytics.AddToCoupon
import brarono.app.core.data.model.analytics.ApiRequestFailure
import brarono.app.core.data.model.analytics.ApiRequestSuccess
import brarono.app.core.data.model.analytics.AutoOdds
import brarono.app.core.data.model.analytics.ClearCoupon
import brarono.app.core.data.model.analytics.CouponCreated
import brarono.app.core.data.model.analytics.GrowthBookResultMixpanel
import brarono.app.core.data.model.analytics.LogIn
import brarono.app.core.data.model.analytics.LogOut
import brarono.app.core.data.model.analytics.MixpanelEvent
import brarono.app.core.data.model.analytics.PasswordRecovery
import brarono.app.core.data.model.analytics.Registration
import brarono.app.core.data.model.analytics.SessionStart
import brarono.app.core.data.model.password_recovery.ResetPasswordType
import org.json.JSONObject

/**
 * Each entry maps to a super property key, and cleanable marks the ones reset() removes.
 * UserCookieKey and ProjectId pass false, so they survive reset, while the other five entries are
 * removed.
 */
private enum class SuperProperty(val key: String, val cleanable: Boolean = true) {
    CurrencyCode("currency_code"),
    Local("local"),
    RealBalance("real_balance"),
    SportBonusBalance("sport_bonus_balance"),
    CasinoBonusBalance("casino_bonus_balance"),
    UserCookieKey("User_cookie_key", false),
    ProjectId("projectId", false)
}

class MixpanelTracker(
    mixpanel: MixpanelAPI,
    mixpanelPreferenceManager: EventFirstTimePrefs,
    mixpanelNavigationMapper: ScreenTracker,
    userPreferences: SyncService,
    lifecycle: Lifecycle,
    projectId: String,
) : AnalyticsTracker {

    private val mixpanelApi = mixpanel
    private val preferenceManager = mixpanelPreferenceManager
    private val navigationMapper = mixpanelNavigationMapper
    /**
     * Starts at 0 and returns to 0 on reset. It feeds the first-time-event check, so events
     * tracked before setUserId are checked against 0.
     */
    private var userId = 0L
    override val type = AnalyticsProvider.MIXPANEL

    /**
     * Project id and cookie key are registered once at construction; the other super properties
     * appear only after setAttribute supplies them.
     */
    init {
        registerSuperProperty(SuperProperty.ProjectId, projectId)
        registerSuperProperty(SuperProperty.UserCookieKey, userPreferences.getUserCookieKey())
        // Flushing in onStop sends the events queued by the Mixpanel client each time the observed
        // lifecycle reaches the stopped state.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                mixpanelApi.flush()
            }
        })
    }

    /**
     * Despite the name, this unregisters every cleanable super property. With the current entries,
     * that is five removals.
     */
    private fun registerCleanableProperties() {
        SuperProperty.entries.forEach {
            if (it.cleanable) {
                unregisterSuperProperty(it)
            }
        }
    }

    /**
     * Read at tracking time, so each event carries the screen path and previous path that are
     * current when it is sent.
     */
    private fun getNavigationProperties(): Map<String, String> {
        return mapOf(
            "screen_path" to navigationMapper.screenPath,
            "prev_path" to navigationMapper.prevPath,
        )
    }

    /**
     * registerSuperProperties merges this one-key object into the existing set, so registering a
     * key again overwrites only that key's value.
     */
    private fun registerSuperProperty(superProperty: SuperProperty, value: String) {
        Logger.debug("registerSuperProperty: ${superProperty.key} -> $value")
        mixpanelApi.registerSuperProperties(JSONObject().put(superProperty.key, value))
    }

    // Only numbers, strings and booleans are copied; values of other types are skipped.
    private fun Map<String, Any>.toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        for ((key, value) in this) {
            when (value) {
                is Int -> jsonObject.put(key, value)
                is Long -> jsonObject.put(key, value)
                is Float -> jsonObject.put(key, value)
                is Double -> jsonObject.put(key, value)
                is String -> jsonObject.put(key, value)
                is Boolean -> jsonObject.put(key, value)
            }
        }
        return jsonObject
    }

    /**
     * Removes only this key from the super properties; all other registered keys remain.
     */
    private fun unregisterSuperProperty(superProperty: SuperProperty) {
        Logger.debug("registerSuperProperty: ${superProperty.key}")
        mixpanelApi.unregisterSuperProperty(superProperty.key)
    }

    /**
     * Does not call Mixpanel's reset or change the identified id. It only zeroes the local user id
     * and removes the cleanable super properties.
     */
    override fun reset() {
        Logger.debug("clean all properties")
        userId = 0L
        registerCleanableProperties()
    }

    /**
     * identify ties later events to the decimal string of the id, so 42 becomes "42". The same
     * value is kept for first-time checks.
     */
    override fun setUserId(userId: Long) {
        Logger.debug("setUserId: $userId")
        this.userId = userId
        mixpanelApi.identify(userId.toString())
    }

    /**
     * Returns Mixpanel's anonymous id, not the id passed to setUserId.
     */
    override fun getAnalyticsUserId(): String {
        return mixpanelApi.anonymousId
    }

    /**
     * Each supported attribute overwrites one super property. The supported flag only changes the
     * debug line logged after the when.
     */
    override fun setAttribute(attribute: Attribute) {
        var supported = true
        when (attribute) {
            is Attribute.CurrencyAttribute -> registerSuperProperty(
                SuperProperty.CurrencyCode,
                attribute.currency
            )

            is Attribute.LanguageAttribute -> registerSuperProperty(
                SuperProperty.Local,
                attribute.lang.code
            )

            is Attribute.RealBalanceAttribute -> registerSuperProperty(
                SuperProperty.RealBalance,
                attribute.balance
            )

            is Attribute.SportBonusBalanceAttribute -> registerSuperProperty(
                SuperProperty.SportBonusBalance,
                attribute.balance
            )

            is Attribute.CasinoBonusBalanceAttribute -> registerSuperProperty(
                SuperProperty.CasinoBonusBalance,
                attribute.balance
            )

            is Attribute.UserCookieKeyAttribute -> registerSuperProperty(
                SuperProperty.UserCookieKey,
                attribute.cookieKey
            )

            else -> {
                Logger.debug("not supported attribute: $attribute")
                supported = false
            }
        }
        Logger.debug("send attribute: $attribute, supported=${supported}")
    }

    /**
     * Maps each supported app event to its Mixpanel model and delegates to the MixpanelEvent
     * overload; unsupported events are only logged.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        var supported = true
        when (event) {
            is AnalyticsEvent.SessionStart -> {
                trackEvent(SessionStart)
            }

            is AnalyticsEvent.Login -> {
                trackEvent(LogIn)
            }

            is AnalyticsEvent.Logout -> {
                trackEvent(LogOut)
            }

            is AnalyticsEvent.Registration -> {
                trackEvent(
                    Registration(
                        event.regType,
                        event.bonusCategory,
                        event.promocode
                    )
                )
            }

            is AnalyticsEvent.PassportRecovery -> {
                // Only phone, email and flash call types produce an event, sent as "mobile",
                // "email" and "flash_call"; any other type sends nothing.
                when (event.type) {
                    ResetPasswordType.PHONE -> trackEvent(PasswordRecovery("mobile"))
                    ResetPasswordType.EMAIL -> trackEvent(PasswordRecovery("email"))
                    ResetPasswordType.FLASH_CALL -> trackEvent(PasswordRecovery("flash_call"))
                    else -> {} //do nothing
                }
            }

            is AnalyticsEvent.ApiRequestSuccess -> {
                trackEvent(ApiRequestSuccess(event.host, event.method))
            }

            is AnalyticsEvent.ApiRequestFailure -> {
                trackEvent(
                    ApiRequestFailure(
                        event.host,
                        event.method,
                        event.exception
                    )
                )
            }

            is AnalyticsEvent.AddToCoupon -> {
                trackEvent(
                    AddToCoupon(
                        event.live,
                        event.outcome.lineId,
                        event.outcome.id
                    )
                )
            }

            is AnalyticsEvent.ClearCoupon -> {
                trackEvent(ClearCoupon(event.hasAnyLive))
            }

            is AnalyticsEvent.CouponCreated -> {
                // The odd, promocode and dradalorId collections go through filterNotNull, so null
                // entries are dropped; for example, [a, null, b] becomes [a, b].
                trackEvent(
                    CouponCreated(
                        couponId = event.couponId,
                        hasLive = event.hasLive,
                        couponType = event.couponType,
                        amount = event.amount,
                        odd = event.odd.filterNotNull(),
                        promocode = event.promocode.filterNotNull(),
                        dradalorId = event.dradalorId.filterNotNull()
                    )
                )
            }

            is AnalyticsEvent.SetAutoOdds -> {
                trackEvent(AutoOdds(event.enabled))
            }

            is AnalyticsEvent.GrowthBookResult -> {
                trackEvent(
                    GrowthBookResultMixpanel(
                        experimentId = event.experimentId,
                        variationId = event.variationId,
                        hashAttribute = event.hashAttribute,
                        featureId = event.featureId
                    )
                )
            }

            else -> {
                Logger.debug("not supported event: $event")
                supported = false
            }
        }
        Logger.debug("send event: $event, supported: $supported")
    }

    /**
     * Tracks the event first. If the event declares a follow-up firstTimeEvent, it then asks the
     * preference manager whether this name is new for the current userId and, if so, tracks the
     * follow-up through this same method.
     */
    override fun trackEvent(event: MixpanelEvent) {
        Logger.debug("publishEvent: $event")
        // In map addition the right side wins, so a param named screen_path or prev_path is
        // replaced by the navigator's value. toJsonObject then drops any value that is not a
        // number, string or boolean.
        val props = (event.paramsAsMap + getNavigationProperties()).toJsonObject()
        mixpanelApi.track(event.name, props)
        // The first-time check uses the parent event's name, not the follow-up's. Because the
        // follow-up re-enters this method, its own firstTimeEvent is handled the same way,
        // recursively.
        event.firstTimeEvent?.let {
            var isFirstTimeEvent = preferenceManager.isEventFirstTime(userId, event.name)
            if (isFirstTimeEvent) {
                trackEvent(it)
            }
        }
    }
}
