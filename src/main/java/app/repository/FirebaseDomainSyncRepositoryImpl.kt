/*
 * Chooses a mirror domain from three sources in order. First it picks a random entry from the
 * "mirror_list" array in remote storage. Next it reads the value under a random domain key, and
 * only when both are empty does it take a random reserve domain, marked RESERVE. Separately,
 * clearMirror fires a signal that getMirrorUpdates delivers after one quiet second.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import logging.Logger
import brarono.app.core.data.model.MirrorFetchResult

class FirebaseDomainSyncRepositoryImpl(
    private val firebaseRemoteConfigRepository: FileStorage,
    private var reserveDomains: Array<String>,
    private val firebaseDomainKeys: Array<String>,
) : MirrorRepository {

    /**
     * replay 0 means no late subscriber sees old signals. The one-slot extra buffer lets tryEmit
     * in clearMirror hand over a signal without suspending. If that slot is still taken, tryEmit
     * fails and the signal is lost.
     */
    private val domainChannel = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)
    /**
     * debounce collapses a burst of clearMirror calls into one emission, sent 1 s after the last
     * call. Each collector runs its own debounce.
     */
    private val domainFlow: Flow<Unit> = domainChannel.asSharedFlow().debounce(1.toDuration(DurationUnit.SECONDS))

    init {
        Logger.d("reserve domains: ${reserveDomains.toList()}")
    }

    // Firebase mirror list first, then a random domain key, then a reserve domain.
    override suspend fun fetchMirror(): MirrorFetchResult = run {
        // One startTime is shared by all three lookups, so each logged duration counts from the
        // start of fetchMirror.
        val startTime = System.currentTimeMillis()
        getMirrorFromList(startTime)
            ?: getMirrorFromDomainKeys(startTime)
            ?: getMirrorFromReserve(startTime)
    }.also { result ->
        Logger.d("final mirror result: $result")
    }

    override fun getMirrorUpdates(): Flow<Unit> = domainFlow

    override fun clearMirror() {
        domainChannel.tryEmit(Unit)
    }

    private suspend fun getMirrorFromDomainKeys(startTime: Long): MirrorFetchResult? {
        // firebaseDomainKeys must be non-empty, because random() throws NoSuchElementException on
        // an empty array.
        val randomDomainKey = firebaseDomainKeys.random()
        val mirror = firebaseRemoteConfigRepository.readString(randomDomainKey)

        Logger.d(
            "mirror from firebase fetched: $mirror " +
                    "($randomDomainKey) in ${System.currentTimeMillis() - startTime} millis"
        )

        // An empty string counts as "not found" and passes control to the reserve list.
        return if (mirror.isNotEmpty()) {
            MirrorFetchResult(mirror, MirrorFetchResult.Source.FIREBASE)
        } else {
            null
        }
    }

    private suspend fun getMirrorFromList(startTime: Long): MirrorFetchResult? {
        val domainListKey = "mirror_list"
        val mirrors: Array<String> =
            firebaseRemoteConfigRepository.readObject(domainListKey, Array<String>::class.java) ?: emptyArray()

        Logger.d(
            "mirror list from firebase fetched items size: ${mirrors.size} ($domainListKey) " +
                    "in ${System.currentTimeMillis() - startTime} millis"
        )

        return if (mirrors.isNotEmpty()) {
            val selectedMirror = mirrors.random()
            Logger.d("mirror list: ${mirrors.toList()}")
            Logger.d("selected mirror: $selectedMirror")
            MirrorFetchResult(selectedMirror, MirrorFetchResult.Source.FIREBASE)
        } else {
            null
        }
    }

    private fun getMirrorFromReserve(startTime: Long): MirrorFetchResult {
        // Final fallback with no emptiness check, so reserveDomains must hold at least one entry
        // or random() throws.
        val mirrorFromConfig = reserveDomains.random()

        Logger.d(
            "mirror from reserve applied: $mirrorFromConfig " +
                    "in ${System.currentTimeMillis() - startTime} millis"
        )

        return MirrorFetchResult(mirrorFromConfig, MirrorFetchResult.Source.RESERVE)
    }
}
