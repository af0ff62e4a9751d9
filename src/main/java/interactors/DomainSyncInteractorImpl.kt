/*
 * Keeps the app's base domain in line with a mirror address from MirrorRepository. getMirror
 * fetches the mirror, turns it into a URL, checks it against the platform WEB_URL pattern and
 * stores it through DomainProvider only when it differs from the current domain; only such a
 * change refreshes the socket. The cache timeout counter is cleared after a fetch that does not
 * throw. Construction subscribes to mirror updates on the lifecycle scope, and in PROD each update
 * starts a background getMirror whose error callback just logs.
 */
package interactors

import android.util.Patterns
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import cache.CacheTimeoutCounter
import app.bootstrap.AppEnvironment
import app.coroutines.launchRequest
import app.coroutines.subscribe
import app.repository.DomainProvider
import app.repository.MirrorRepository
import app.repository.SocketRepository
import brarono.app.core.data.model.MirrorFetchResult
import java.io.IOException
import logging.Logger

class DomainSyncInteractorImpl(
    private val domainRepository: DomainProvider,
    private val firebaseDomainSyncRepository: MirrorRepository,
    private val socketRepository: SocketRepository,
    private val lifecycle: Lifecycle,
    private val cacheTimeoutCount: CacheTimeoutCounter,
    private val env: AppEnvironment
) : MirrorFetcher {

    init {
        subscribeOnDomainInvalidated()
    }

    // Normalizes the mirror to a URL and refreshes the socket when the app domain actually changes.
    private suspend fun applyMirror(mirror: String) {
        Logger.errorReporter.log("mirror [$mirror]")
        // An empty mirror throws IOException, which reaches getMirror's caller, so the cache
        // counter is not cleared.
        if (mirror.isEmpty())
            throw IOException("mirror is empty")
        val finalDomain = if (mirror.startsWith("http")) mirror else "https://$mirror"
        Logger.errorReporter.log("domain [$finalDomain]")

        if (changeDomain(finalDomain)) socketRepository.refreshSocket()
    }

    private suspend fun fetchDomain(): MirrorFetchResult {
        val domain = firebaseDomainSyncRepository.fetchMirror()
        // If applyMirror throws, the fetched result is dropped and the exception propagates.
        applyMirror(domain.mirror)
        return domain
    }

    private fun changeDomain(domain: String): Boolean {
        // An invalid URL is skipped without throwing, so getMirror still succeeds and clears the
        // counter.
        if (!Patterns.WEB_URL.matcher(domain).matches()) {
            Logger.errorReporter.log("skip domain change: invalid url [$domain]")
            return false
        }
        val currentDomain = domainRepository.getDomain()
        return if (currentDomain != domain) {
            Logger.errorReporter.log("change app domain [$currentDomain] -> [$domain]")
            domainRepository.setDomain(domain)
            true
        } else {
            Logger.errorReporter.log("skip domain change, new domain and current domain are equals [$currentDomain]")
            false
        }
    }

    // Re-syncs the domain in the background on each invalidation signal, only in production.
    private fun subscribeOnDomainInvalidated() {
        lifecycle.coroutineScope.subscribe(
            firebaseDomainSyncRepository.getMirrorUpdates(),
            onNext = {
                if (env == AppEnvironment.PROD) syncDomainSilently()
            }
        )
    }

    private fun syncDomainSilently() {
        Logger.errorReporter.log("sync domain silently")
        lifecycle.coroutineScope.launchRequest(
            request = ::getMirror,
            onSuccess = {
                Logger.errorReporter.log("domain sync complete")
            },
            onError = { Logger.errorReporter.log("domain fetch error: $it") }
        )
    }

    override suspend fun getMirror(): MirrorFetchResult {
        Logger.errorReporter.log("sync domain")
        return fetchDomain()
            .also { cacheTimeoutCount.clear() }
    }
}
