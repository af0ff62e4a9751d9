/*
 * Defines a closed set of analytics event types that are built as plain values and handed on
 * elsewhere. Because the class is sealed, a when over AnalyticsEvent can be checked for
 * completeness against these subclasses. Most events are data classes whose equals, hashCode and
 * toString come from their constructor properties. Events without data are singleton objects. Two
 * classes write those members by hand over read-only properties that keep their defaults.
 */
package app.analytics

import java.io.IOException
import brarono.app.core.data.model.Outcome
import brarono.app.core.data.model.SelectedOutcome
import brarono.app.core.data.model.cid.CidWrapper
import brarono.app.core.data.model.password_recovery.ResetPasswordType

sealed class AnalyticsEvent(private val firstTimeEvent: AnalyticsEvent? = null) {

    data class SessionStart(
        val language: String,
        val theme: String
    ) : AnalyticsEvent()

    /**
     * As an object there is one shared instance, so every use of SessionReset is the same value;
     * Logout and CloseCoupon work the same way.
     */
    object SessionReset: AnalyticsEvent()

    // Only a protected constructor exists, so the property keeps its default value
    class CaptchaCompleted protected constructor() : AnalyticsEvent(null) {
        var withPush: Boolean = false
            private set

        /**
         * Equality rests only on withPush, so any two instances compare equal while withPush keeps
         * its default of false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CaptchaCompleted) return false
            return withPush == other.withPush
        }

        /**
         * Hashes the same single field that equals compares, so equal instances always give equal
         * hash codes.
         */
        override fun hashCode(): Int = withPush.hashCode()

        override fun toString(): String = "CaptchaCompleted(withPush=$withPush)"
    }

    // регистрация
    data class Registration(
        val regType: String,
        val bonusCategory: String?,
        val promocode: String?,
        val cidWrapper: CidWrapper,
    ) : AnalyticsEvent()

    data class CidAppliedOrError(val userId: Long, val cidWrapper: CidWrapper) : AnalyticsEvent()

    data class Login(val authType: String) : AnalyticsEvent()

    object Logout: AnalyticsEvent()

    data class PassportRecovery(val type: ResetPasswordType) : AnalyticsEvent()

    data class AppsflyerRegistration(
        val userId: Long,
        val values: Map<String, String>
    ) : AnalyticsEvent()

    // Only a protected constructor exists, so the properties keep their default values
    class SportClick protected constructor() : AnalyticsEvent(null) {
        var category: String = ""
            private set
        var live: Boolean = false
            private set

        /**
         * Compares category and then live, the same two fields hashCode combines, so equal objects
         * hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SportClick) return false
            if (category != other.category) return false
            return live == other.live
        }

        /**
         * Combines the two hashes with the usual factor 31; with the defaults, an empty category
         * hashes to 0 and false hashes to 1237, giving 0 * 31 + 1237 = 1237.
         */
        override fun hashCode(): Int = category.hashCode() * 31 + live.hashCode()

        override fun toString(): String = "SportClick(category=$category, live=$live)"
    }

    data class AddToCoupon(val live: Boolean, val outcome: Outcome): AnalyticsEvent()

    object CloseCoupon : AnalyticsEvent()

    data class SetCoefficientForBets(val category: String, val outcome: Outcome): AnalyticsEvent()

    data class SetAutoOdds(val enabled: Boolean) : AnalyticsEvent()

    data class ClearCoupon(val hasAnyLive: Boolean) : AnalyticsEvent()

    /**
     * Equality of these lists is checked element by element and in order, so two events with the
     * same items in a different order are not equal.
     */
    data class CouponCreated(
        val couponId: List<Long>,
        val hasLive: Boolean,
        val couponType: String,
        val amount: List<Float>,
        val odd: List<Double?>,
        val promocode: List<String?>,
        val dradalorId: List<Long?>
    ) : AnalyticsEvent()

    data class BetPlacedSingleCoupon(
        val selectedOutcome: SelectedOutcome
    ) : AnalyticsEvent()

    data class BetPlacedMultipleCoupon(
        val couponType: String,
        val selectedOutcomes: List<SelectedOutcome>,
        val amount: Float
    ) : AnalyticsEvent()

    /**
     * Differs from ReportDepositIn only by the nullable error text; the amount stays a String, so
     * no number is parsed here.
     */
    data class ReportDepositInReal(
        val method: String,
        val currency: String,
        val amount: String,
        val error: String?
    ) : AnalyticsEvent()

    /**
     * Mirrors ReportDepositInReal for money going out, with the same fields and the same nullable
     * error.
     */
    data class ReportDepositOutReal(
        val method: String,
        val currency: String,
        val amount: String,
        val error: String?
    ) : AnalyticsEvent()

    data class ReportDepositIn(
        val method: String,
        val currency: String,
        val amount: String
    ) : AnalyticsEvent()

    data class ReportDepositOut(
        val method: String,
        val currency: String,
        val amount: String
    ) : AnalyticsEvent()

    data class ThemeSwitched(val theme: String) : AnalyticsEvent()

    data class ServerConnectionLost(
        val host: String,
        val errorType: String,
        val errorMessage: String?,
        val httpCode: Int?,
        val source: String?
    ) : AnalyticsEvent()

    data class ApiRequestSuccess(
        val host: String,
        val method: String,
        val countryCode: String?
    ) : AnalyticsEvent()

    /**
     * IOException does not override equals, so two failures with different exception instances
     * compare unequal even when host, method and country match.
     */
    data class ApiRequestFailure(
        val host: String,
        val method: String,
        val countryCode: String?,
        val exception: IOException?
    ) : AnalyticsEvent()

    /**
     * variationId is an Int, while hashAttribute and featureId may be null.
     */
    data class GrowthBookResult(
        val experimentId: String,
        val variationId: Int,
        val hashAttribute: String?,
        val featureId: String?
    ) : AnalyticsEvent()
}
