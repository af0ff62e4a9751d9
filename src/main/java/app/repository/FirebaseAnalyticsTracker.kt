/*
 * Turns the app's analytics events and attributes into Firebase Analytics calls. trackEvent picks
 * an event name and parameters for each AnalyticsEvent subtype through AnalyticsEventBuilder and
 * hands the result to publishEvent, which logs it and passes it to sendAnalyticsEvent, where
 * toBundle converts the parameters for FirebaseAnalytics.logEvent. The userId given to setUserId
 * is added to most events, so it should be set before tracking; until then, and after reset, it is
 * 0. SessionReset and CloseCoupon share the waitingForContent flag and connectionStartTime, while
 * first-deposit and theme-switch state is kept in the AnalyticsBackend preferences.
 */
package app.repository

import logging.Logger
import android.os.Bundle
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsService
import app.analytics.Attribute
import app.preferences.AnalyticsBackend
import analyticsmodel.AnalyticsEventModel
import analyticsmodel.AnalyticsEventModel.AnalyticsEventBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.IOException
import java.net.SocketTimeoutException

// Firebase Analytics wrapper for tracking events, API requests and user attributes.
class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val analyticsPreferenceManager: AnalyticsBackend
) : AnalyticsService {
    /**
     * Sent as UserID or user_id with most events; 0 until setUserId is called and again after
     * reset.
     */
    private var userId: Long = 0L
    /**
     * Set by SessionReset and cleared by the first CloseCoupon after it, so Time_Start_to_Content
     * is published at most once per SessionReset.
     */
    private var waitingForContent = false
    /**
     * Wall-clock millis of the last SessionReset; only read while waitingForContent is true.
     */
    private var connectionStartTime: Long = 0

    /**
     * Clearing sets the local id back to 0 and clears the Firebase user id.
     */
    override fun reset() {
        Logger.errorReporter.log("clean")
        userId = 0L
        firebaseAnalytics.setUserId(null)
    }

    /**
     * Firebase receives the id as its decimal string, and the same Long is kept for event
     * parameters.
     */
    override fun setUserId(userId: Long) {
        Logger.errorReporter.log("setUserId: $userId")
        this.userId = userId
        firebaseAnalytics.setUserId(userId.toString())
    }

    override fun trackEvent(event: AnalyticsEvent) {
        // Each branch yields whether the event type is handled; that Boolean is only used in the
        // log line after the when, and unhandled types are logged and dropped.
        when (event) {
            is AnalyticsEvent.Login -> {
                publishEvent(
                    AnalyticsEventBuilder("Login_User_App")
                        .param("UserID", userId)
                        .param("Способ_авторизации", event.authType)
                        .build()
                )
                true
            }

            is AnalyticsEvent.Registration -> {
                publishEvent(
                    AnalyticsEventBuilder("Registartion_User_App")
                        .param("Способ_регистрации", event.regType)
                        .param("mp_click_id", event.cidWrapper.cid)
                        .param("mp_stream_code", event.cidWrapper.stream)
                        .param("mp_tracker_link", event.cidWrapper.trackerLink)
                        .param("cid_error", event.cidWrapper.errorDescription)
                        .build()
                )
                true
            }

            is AnalyticsEvent.SessionStart -> {
                publishEvent(
                    AnalyticsEventBuilder("Start_App")
                        .param("Язык_приложения", event.language)
                        .param("Тема_приложения", event.theme)
                        .build()
                )
                true
            }

            is AnalyticsEvent.PassportRecovery -> {
                publishEvent(
                    AnalyticsEventBuilder("Restore_Password_App")
                        .param("Способ_восстановления", "E-mail_Phone")
                        .build()
                )
                true
            }

            is AnalyticsEvent.AppsflyerRegistration -> {
                val builder = AnalyticsEventBuilder("Appsflyer_Registration")
                    .param("user_id", userId)
                // Each entry of event.values becomes a parameter under its own key, added after
                // user_id.
                event.values.forEach {
                    builder.param(it.key, it.value)
                }
                publishEvent(builder.build())
                true
            }

            is AnalyticsEvent.CidAppliedOrError -> {
                publishEvent(
                    AnalyticsEventBuilder("Cid_Applied_Or_Error")
                        .param("user_id", userId)
                        .param("mp_click_id", event.cidWrapper.cid)
                        .param("mp_stream_code", event.cidWrapper.stream)
                        .param("mp_tracker_link", event.cidWrapper.trackerLink)
                        .param("cid_error", event.cidWrapper.errorDescription)
                        .build()
                )
                true
            }

            is AnalyticsEvent.ReportDepositIn -> {
                // Consuming the flag marks the first deposit as done, so later deposits are
                // reported as the next ones.
                val eventName =
                    if (analyticsPreferenceManager.consumeDepositIn()) {
                        "First_Deposit_in"
                    } else {
                        "Next_Deposit_in"
                    }
                publishEvent(
                    AnalyticsEventBuilder(eventName)
                        .param("UserID", userId)
                        .param("Способ_пополнения", event.method)
                        .param("Валюта_пополнения", event.currency)
                        .param("Сумма_пополнения", event.amount)
                        .build()
                )
                true
            }

            is AnalyticsEvent.ReportDepositInReal -> {
                // Works like the deposit-in choice but through its own preference flag, so the
                // first real deposit is tracked apart from the first plain deposit.
                val eventName =
                    if (analyticsPreferenceManager.consumeDepositInReal()) {
                        "First_Deposit_in_Real"
                    } else {
                        "Next_Deposit_in_Real"
                    }
                val builder = AnalyticsEventBuilder(eventName)
                    .param("UserID", userId)
                    .param("Способ_пополнения", event.method)
                    .param("Валюта_пополнения", event.currency)
                    .param("Сумма_пополнения", event.amount)

                // Error is added only when the event carries one; otherwise the key is left out of
                // the bundle entirely.
                event.error?.let { builder.param("Error", it) }

                publishEvent(builder.build())
                true
            }

            is AnalyticsEvent.ReportDepositOut -> {
                // Deposit-out branches use one fixed event name each, with no first or next split.
                publishEvent(
                    AnalyticsEventBuilder("Deposit_out")
                        .param("UserID", userId)
                        .param("Способ_пополнения", event.method)
                        .param("Валюта_пополнения", event.currency)
                        .param("Сумма_пополнения", event.amount)
                        .build()
                )
                true
            }

            is AnalyticsEvent.ReportDepositOutReal -> {
                val builder = AnalyticsEventBuilder("Deposit_out_real")
                    .param("UserID", userId)
                    .param("Способ_пополнения", event.method)
                    .param("Валюта_пополнения", event.currency)
                    .param("Сумма_пополнения", event.amount)

                event.error?.let {
                    builder.param("Error", it)
                }

                publishEvent(builder.build()
                )
                true
            }

            is AnalyticsEvent.BetPlacedSingleCoupon -> {
                // A selected dradalor's amount takes precedence over the stake; either is truncated
                // to a whole Long, so 10.75 becomes 10.
                publishEvent(
                    AnalyticsEventBuilder("Bet_Placed")
                        .param("UserID", userId)
                        .param("Тип_купона", "Ординар")
                        .param(
                            "Сумма_купона",
                            (event.selectedOutcome.selectedDradalor?.amount
                                ?: event.selectedOutcome.amount).toLong()
                        )
                        .param("Фрибет", event.selectedOutcome.selectedDradalor != null)
                        .build()
                )
                true
            }

            is AnalyticsEvent.BetPlacedMultipleCoupon -> {
                val builder = AnalyticsEventBuilder("Bet_Placed")
                    .param("UserID", userId)
                    .param("Количество_событий_в_купоне", event.selectedOutcomes.size.toLong())
                // Only the exact string express counts as an express coupon; any other couponType,
                // an empty one included, is reported as a system coupon with that string as its
                // name.
                if (event.couponType == "express") {
                    builder.param("Тип_купона", "Экспресс")
                } else {
                    builder
                        .param("Тип_купона", "Система")
                        .param("Название_выбранной_системы", event.couponType)
                }
                builder
                    .param("Сумма_купона", event.amount.toLong())

                publishEvent(builder.build())
                true
            }

            is AnalyticsEvent.SetCoefficientForBets -> {
                publishEvent(
                    AnalyticsEventBuilder("Set_Coef_For_Bets")
                        .param("UserID", userId)
                        .param("Спортивное_направление_на_языке_локали", event.category)
                        .param("Наименование", event.outcome.typeTitle)
                        .param("Коэффициент", event.outcome.oddTitle)
                        .build()
                )
                true
            }

            is AnalyticsEvent.CaptchaCompleted -> {
                val eventName =
                    if (event.withPush) {
                        "captcha_completed_with_push"
                    } else {
                        "captcha_completed_without_push"
                    }
                publishEvent(
                    AnalyticsEventBuilder(eventName).param(
                        "UserID",
                        userId
                    ).build()
                )
                true
            }

            is AnalyticsEvent.ThemeSwitched -> {
                // Reports a switch back to the dark theme within five minutes of first switching to light.
                val switchBackTime = 5 * 60 * 1000
                // Read once before either theme check, so a dark event compares against the value
                // stored before this call.
                val lastThemeSwitchTime = analyticsPreferenceManager.getThemeSwitchedToLightTimestamp()
                if (event.theme == "light") {
                    // The light timestamp is stored only while it is still 0, so later switches to
                    // light keep the first time; nothing in this class sets it back to 0.
                    if (lastThemeSwitchTime == 0L) {
                        analyticsPreferenceManager.setThemeSwitchedToLightTimestamp(System.currentTimeMillis())
                    }
                }
                if (event.theme == "dark") {
                    // With no stored light-switch time (0), the difference is the whole epoch time
                    // and never falls under the window. Consuming the tracked flag sets it, so
                    // only the first switch back inside the window publishes.
                    if (System.currentTimeMillis() - lastThemeSwitchTime < switchBackTime && !analyticsPreferenceManager.consumeThemeSwitchedBackToDark()) {
                        Logger.errorReporter.log("publish theme switched back to dark within 5 minutes")
                        publishEvent(
                            AnalyticsEventBuilder("Theme_Switched_Back_To_Dark").param(
                                "UserID",
                                userId
                            ).build()
                        )
                    }
                }
                true
            }

            is AnalyticsEvent.SportClick -> {
                publishEvent(
                    AnalyticsEventBuilder("SportClick")
                        .param("UserID", userId)
                        .param("Спортивное_направление_на_языке_локали", event.category)
                        .param("Тип", if (event.live) "LIVE" else "PREGAME")
                        .build()
                )
                true
            }

            is AnalyticsEvent.ServerConnectionLost -> {
                val builder = AnalyticsEventBuilder("connection_lost")
                    .param("mirror", event.host)
                    .param("errorType", event.errorType)
                // errorMessage and source are added only when non-null and non-empty, and httpCode
                // only when non-null.
                if (!event.errorMessage.isNullOrEmpty()) {
                    builder.param("errorMessage", event.errorMessage)
                }
                event.httpCode?.let { builder.param("httpCode", event.httpCode) }
                if (!event.source.isNullOrEmpty()) {
                    builder.param("source", event.source)
                }
                publishEvent(builder.build())
                true
            }

            is AnalyticsEvent.SessionReset -> {
                publishEvent(
                    AnalyticsEventBuilder("Server_Connect_OK").build()
                )
                // The start time is taken after Server_Connect_OK is handed to Firebase, so the
                // measured interval begins at that point.
                connectionStartTime = System.currentTimeMillis()
                waitingForContent = true
                true
            }

            is AnalyticsEvent.CloseCoupon -> {
                if (waitingForContent) {
                    waitingForContent = false
                    // For example, a SessionReset at 5000 ms followed by a CloseCoupon at 7300 ms
                    // sends time 2300; a second CloseCoupon sends nothing until the next
                    // SessionReset.
                    publishEvent(
                        AnalyticsEventBuilder("Time_Start_to_Content")
                            .param("UserID", userId)
                            .param("time", System.currentTimeMillis() - connectionStartTime)
                            .build()
                    )
                }
                true
            }

            is AnalyticsEvent.ApiRequestFailure -> {
                // Failures and successes share one request event and differ only in the error or
                // ok flag set by trackRequest.
                trackRequest(event.host, event.method, event.countryCode, event.exception)
                true
            }

            is AnalyticsEvent.ApiRequestSuccess -> {
                trackRequest(event.host, event.method, event.countryCode)
                true
            }

            is AnalyticsEvent.Logout -> {
                publishEvent(
                    AnalyticsEventBuilder("LogOut").param("UserID", userId).build()
                )
                true
            }

            else -> {
                Logger.errorReporter.log(
                    "not supported event: $event"
                )
                false
            }
        }.let {
            Logger.errorReporter.log(
                "send event: $event, supported: $it"
            )
        }
    }

    override fun setAttribute(attribute: Attribute) {
        Logger.errorReporter.log(
            "send attribute: $attribute"
        )
        // GroupByChampionshipsAttribute is the only attribute type handled; its group is stored as
        // a string user property, and anything else is only logged.
        when (attribute) {
            is Attribute.GroupByChampionshipsAttribute -> {
                setUserProperty("groupByChampionships", attribute.group.toString())
                true
            }
            else -> {
                Logger.errorReporter.log(
                    "not supported attribute: $attribute"
                )
                false
            }
        }.let {
            Logger.errorReporter.log(
                "send attribute: $attribute, supported=$it"
            )
        }
    }

    private companion object {}

    override val type: AnalyticsProvider = AnalyticsProvider.FIREBASE

    /**
     * Builds one request event per API call, tagged with the host under mirror and the method
     * name.
     */
    private fun trackRequest(host: String, method: String, countryCode: String?, exception: IOException? = null) {
        val builder = AnalyticsEventBuilder("request")
            .param("mirror", host)
            .param("method", method)
        // country is added only when countryCode is non-null.
        countryCode?.let { builder.param("country", it) }
        // When an exception is passed, let returns Unit, so the run branch is skipped: a
        // SocketTimeoutException adds error=1 and any other IOException adds neither error nor ok.
        // ok=1 is added only when no exception was given.
        exception?.let {
            if (it is SocketTimeoutException) {
                builder.param("error", 1L)
            }
        } ?: run { builder.param("ok", 1L) }
        publishEvent(builder.build())
    }

    private fun setUserProperty(name: String, value: String) {
        Logger.errorReporter.log(
            "set attribute: $name -> $value"
        )
        firebaseAnalytics.setUserProperty(name, value)
    }

    /**
     * Every tracked event goes through here, so each one is written to the error-reporter log with
     * its parameters before it reaches Firebase.
     */
    private fun publishEvent(analyticsEvent: AnalyticsEventModel) {
        Logger.errorReporter.log(
            "publish analytics event: ${analyticsEvent.name}, params: ${analyticsEvent.params}"
        )
        sendAnalyticsEvent(analyticsEvent)
    }

    private fun toBundle(map: Map<String, Any?>): Bundle {
        val bundle = Bundle()
        for ((key, value) in map) {
            // Only the listed types are copied; null values and any other type are skipped with no
            // log, so such parameters never reach Firebase.
            when (value) {
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is String -> bundle.putString(key, value)
                is Short -> bundle.putShort(key, value)
                is Boolean -> bundle.putBoolean(key, value)
            }
        }
        return bundle
    }

    // Private function to send analytics event.
    private fun sendAnalyticsEvent(analyticsEvent: AnalyticsEventModel) {
        firebaseAnalytics.logEvent(analyticsEvent.name, toBundle(analyticsEvent.params))
    }
}
