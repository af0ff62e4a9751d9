package brarono.app.core.data.network.exception

import brarono.app.core.data.model.deserialization_issue.DeserializationIssue

/**
 * Recorded as a non-fatal crash report when a response could not be parsed.
 */
class DeserializationIssueNonFatalException(val issue: DeserializationIssue) : Exception(
    "Decoding: ${issue.requestMethod} ${issue.requestDomain}${issue.requestPath}: ${issue.errorDescription}"
)
