/*
 * Contract for reporting errors and deserialization issues, plus binding and clearing a user id.
 */
package app.analytics

import brarono.app.core.data.model.deserialization_issue.DeserializationIssue

interface AnalyticsErrorListener {
    fun reportError(exception: Throwable)
    fun reportDeserializationIssue(issue: DeserializationIssue)
    fun setUserId(userId: Long)
    fun reset()
}
