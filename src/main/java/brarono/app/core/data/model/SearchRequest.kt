/*
 * Wraps plain search text as a SearchQuery subtype for query-typed callers.
 */
package brarono.app.core.data.model

data class SearchRequest(
    val text: String
) : SearchQuery()
