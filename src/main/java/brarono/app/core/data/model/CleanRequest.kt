package brarono.app.core.data.model

/**
 * Clears the search results. All clean requests are equal, so repeated ones collapse like equal
 * SearchRequests do.
 */
class CleanRequest : SearchQuery() {
    override fun equals(other: Any?) = other is CleanRequest

    override fun hashCode() = CleanRequest::class.hashCode()
}
