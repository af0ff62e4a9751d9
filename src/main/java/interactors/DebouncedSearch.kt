/*
 * Turns raw search text into SearchQuery values. submitQuery emits them without suspending.
 * searchQueries passes on only a value that stays unchanged for 700 ms and differs from the
 * previous one.
 */
package interactors

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import brarono.app.core.data.model.CleanRequest
import brarono.app.core.data.model.SearchQuery
import brarono.app.core.data.model.SearchRequest

class DebouncedSearch : SearchInput2 {
    /**
     * With no replay, queries submitted while nothing collects are dropped.
     */
    private val queryChannel = MutableSharedFlow<SearchQuery>(replay = 0, extraBufferCapacity = 1)

    @OptIn(FlowPreview::class)
    override val searchQueries: Flow<SearchQuery> = queryChannel
        .asSharedFlow()
        .debounce(700)
        .distinctUntilChanged()

    override fun submitQuery(query: String) {
        // Example: "ab" gives CleanRequest and "abc" gives SearchRequest("abc").
        val searchQuery = if (query.length >= 3) SearchRequest(query) else CleanRequest()
        queryChannel.tryEmit(searchQuery)
    }
}
