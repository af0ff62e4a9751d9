/*
 * Accepts raw query text and exposes the resulting SearchQuery stream.
 */
package interactors

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.SearchQuery

interface SearchInput2 {
    val searchQueries: Flow<SearchQuery>
    fun submitQuery(query: String)
}
