/*
 * Declares a single suspend call that yields a MirrorFetchResult.
 */
package interactors

import brarono.app.core.data.model.MirrorFetchResult

interface MirrorFetcher {
    suspend fun getMirror(): MirrorFetchResult
}
