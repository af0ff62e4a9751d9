/*
 * Immutable request details with an error code and description; only requestQuery is nullable, and
 * errorCode has a default.
 */
package brarono.app.core.data.model.deserialization_issue

data class DeserializationIssue(
    val requestDomain: String,
    val requestMethod: String,
    val requestPath: String,
    val requestQuery: String?,
    val requestId: String,
    val errorCode: Int = 10013,
    val errorDescription: String
)
