/*
 * Forwards errors to Firebase Crashlytics as non-fatal reports. setUserId and reset keep a local
 * user id in step with the Crashlytics user id. reportDeserializationIssue copies that id and the
 * issue's request details into custom keys before it records a wrapping exception, so the keys go
 * with that report. reportError records the throwable with no extra keys.
 */
package app.repository

import logging.Logger
import app.analytics.AnalyticsErrorListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import crashreporting.setCustomKeys
import brarono.app.core.data.model.deserialization_issue.DeserializationIssue
import brarono.app.core.data.network.exception.DeserializationIssueNonFatalException

class CrashlyticsErrorReporter(private val firebaseCrashlytics: FirebaseCrashlytics) : AnalyticsErrorListener {

    /**
     * Stays 0 until setUserId runs, so a deserialization issue reported before then carries UserId
     * 0.
     */
    private var userId: Long = 0L

    override fun reset() {
        userId = 0L
        firebaseCrashlytics.setUserId("")
    }

    override fun setUserId(userId: Long) {
        this.userId = userId
        firebaseCrashlytics.setUserId(userId.toString())
    }

    override fun reportDeserializationIssue(issue: DeserializationIssue) {
        Logger.errorReporter.log("recordDeserializationIssue $issue")
        firebaseCrashlytics.setCustomKeys {
            this.key("nserror-code", issue.errorCode)
            this.key("nserror-domain", "Decoding: ${issue.requestMethod} ${issue.requestPath}")
            this.key("ErrorDescription", issue.errorDescription)
            this.key("ErrorDomain", issue.requestDomain)
            this.key("ErrorType", "decoding")
            this.key("UserId", userId)
            this.key("RequestID", issue.requestId)
        }
        firebaseCrashlytics.recordException(
            DeserializationIssueNonFatalException(issue)
        )
    }

    override fun reportError(exception: Throwable) {
        firebaseCrashlytics.recordException(exception)
    }
}
