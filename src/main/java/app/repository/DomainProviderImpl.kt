/*
 * Supplies the backend domain, preferring the constructor's fixed value over one set at runtime.
 * setDomain turns its input into a network URL, stores it in a StateHolder for synchronous reads
 * and awaiting, and emits it to flow observers.
 */
package app.repository

import android.webkit.URLUtil
import app.coroutines.StateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

class DomainProviderImpl(
    private val staticDomain: String?,
) : DomainProvider {
    /**
     * No replay: collectors see only domains set after they subscribe, and the one-slot buffer
     * lets tryEmit return without suspending.
     */
    private val domainEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val domainFlow: Flow<String> = domainEvents.asSharedFlow()
    private val domainState = StateHolder<String>()

    override suspend fun awaitDomain(): String {
        return staticDomain ?: domainState.asFlow().first()
    }

    override fun getDomain(): String? {
        return staticDomain ?: domainState.getValue()
    }

    override fun getDomainFlow(): Flow<String> = domainFlow

    override fun setDomain(domain: String) {
        val normalized = if (URLUtil.isNetworkUrl(domain)) domain else "https://$domain"
        domainState.setValue(normalized)
        domainEvents.tryEmit(normalized)
    }
}
