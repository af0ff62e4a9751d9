/*
 * Fans analytics calls out to two provider lists. Event providers receive events, attributes, user
 * ids and resets. Error listeners receive errors, deserialization issues, user ids and resets.
 * Events and attributes go through a ProviderSelection, which picks providers by their type. The
 * language, currency and cookie-key setters wrap their value and send it with the default
 * selection. Construction observes the given lifecycle, so a session-start event is sent each time
 * it reaches started.
 */
package app.repository

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsErrorListener
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsService
import app.analytics.Attribute
import app.analytics.ProviderSelection
import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import app.core.common.Language
import app.logging.Logger
import brarono.app.core.data.model.deserialization_issue.DeserializationIssue

internal class AnalyticsAggregator(
    lifecycle: Lifecycle,
    private val analyticsProviders: List<AnalyticsService>,
    private val crashlyticsProviders: List<AnalyticsErrorListener>,
    private val languageUtils: LocaleManager,
    private val themeUtils: ThemeManager,
) : EventTracker {

    init {
        Logger.log("init analytics providers: ${analyticsProviders.map { it::class.java.simpleName }}")

        // Fires on every start, not only the first, and reads the current language code and theme
        // each time.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                sendEvent(AnalyticsEvent.SessionStart(languageUtils.getLanguage().code, themeUtils.appTheme))
            }
        })
    }

    override fun setLanguage(lang: Language) {
        sendAttribute(Attribute.LanguageAttribute(lang))
    }

    override fun sendAttribute(attribute: Attribute, sendTo: ProviderSelection) {
        when (sendTo) {
            is ProviderSelection.AllProviders -> {
                analyticsProviders.forEach { it.setAttribute(attribute) }
            }
            is ProviderSelection.ProvidersInclude -> {
                // With provider types [A, B] and Include [B, C], the set is {B}, so only B
                // receives the attribute. Every instance of a matching type is called, and an
                // empty include list reaches no provider.
                val providers = analyticsProviders.map { it.type }.intersect(sendTo.providers.toSet())
                analyticsProviders.forEach { if (providers.contains(it.type)) it.setAttribute(attribute) }
            }
            is ProviderSelection.ProvidersExclude -> {
                // With types [A, B] and Exclude [B, C], only A receives the attribute; an empty
                // exclude list reaches every provider.
                val providers = analyticsProviders.map { it.type }.intersect(sendTo.providers.toSet())
                analyticsProviders.forEach { if (!providers.contains(it.type)) it.setAttribute(attribute) }
            }
        }
    }

    override fun refresh() {
        // Event providers are reset before error listeners.
        analyticsProviders.forEach { it.reset() }
        crashlyticsProviders.forEach { it.reset() }
    }

    override fun setUserId(userId: Long) {
        analyticsProviders.forEach { it.setUserId(userId) }
        crashlyticsProviders.forEach { it.setUserId(userId) }
    }

    override fun sendEvent(event: AnalyticsEvent, sendTo: ProviderSelection) {
        when (sendTo) {
            is ProviderSelection.AllProviders -> {
                analyticsProviders.forEach { it.trackEvent(event) }
            }
            is ProviderSelection.ProvidersInclude -> {
                // Uses the same selection rules as sendAttribute.
                val providers = analyticsProviders.map { it.type }.intersect(sendTo.providers.toSet())
                analyticsProviders.forEach { if (providers.contains(it.type)) it.trackEvent(event) }
            }
            is ProviderSelection.ProvidersExclude -> {
                val providers = analyticsProviders.map { it.type }.intersect(sendTo.providers.toSet())
                analyticsProviders.forEach { if (!providers.contains(it.type)) it.trackEvent(event) }
            }
        }
    }

    override fun removeCookie(cookieKey: String) {
        // Sends the key as an attribute through the default selection.
        sendAttribute(Attribute.UserCookieKeyAttribute(cookieKey))
    }

    override fun sendDeserializationIssue(issue: DeserializationIssue) {
        crashlyticsProviders.forEach { it.reportDeserializationIssue(issue) }
    }

    override fun setCurrency(currency: String) {
        sendAttribute(Attribute.CurrencyAttribute(currency))
    }

    /**
     * Errors reach only the error listeners; event providers never see them.
     */
    override fun sendError(throwable: Throwable) {
        crashlyticsProviders.forEach { it.reportError(throwable) }
    }
}
