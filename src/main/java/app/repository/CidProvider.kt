package app.repository

import brarono.app.core.data.model.cid.CidWrapper

interface CidProvider {
    /**
     * Suspends, so the caller must be in a coroutine; this gives the cid value passed along with
     * registration calls.
     */
    suspend fun getCid(): CidWrapper
}

/**
 * The name most callers know the cid provider by.
 */
typealias RepackRepository = CidProvider
