/*
 * Fetches or clears the mirror and exposes update signals as a Flow of Unit.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import brarono.app.core.data.model.MirrorFetchResult

interface MirrorRepository {
    suspend fun fetchMirror(): MirrorFetchResult

    fun clearMirror()

    fun getMirrorUpdates(): Flow<Unit>
}
