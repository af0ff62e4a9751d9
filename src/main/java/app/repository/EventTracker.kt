/*
 * Joins the Dismissable, UserIdSetter, CookieRemover, LanguageSetter and CurrencyTarget contracts
 * with methods that report events, attributes, errors and deserialization issues.
 */
package app.repository

import app.analytics.AnalyticsEvent
import app.analytics.Attribute
import app.analytics.ProviderSelection
import callbacks.CookieRemover
import callbacks.CurrencyTarget
import callbacks.Dismissable
import callbacks.LanguageSetter
import callbacks.UserIdSetter
import brarono.app.core.data.model.deserialization_issue.DeserializationIssue

interface EventTracker :
    Dismissable,
    UserIdSetter,
    CookieRemover,
    LanguageSetter,
    CurrencyTarget {
    /**
     * Events and attributes default to ProviderSelection.AllProviders unless the caller passes a
     * narrower selection.
     */
    fun sendEvent(event: AnalyticsEvent, sendTo: ProviderSelection = ProviderSelection.AllProviders)

    fun sendAttribute(attribute: Attribute, sendTo: ProviderSelection = ProviderSelection.AllProviders)

    fun sendError(throwable: Throwable)

    fun sendDeserializationIssue(issue: DeserializationIssue)
}
