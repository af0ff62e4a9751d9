package app.repository

import kotlinx.coroutines.flow.Flow

/**
 * Holds an optional static domain override and exposes a reactive dynamic domain.
 */
interface DomainProvider {
    /** Returns the current domain: static override or first emitted dynamic domain. */
    suspend fun awaitDomain(): String

    /** Returns the current domain synchronously, or null if none has been set yet. */
    fun getDomain(): String?

    /** Reactive flow of the dynamic domain after it is set. */
    fun getDomainFlow(): Flow<String>

    /** Sets the dynamic domain, adding an https scheme when it has none. */
    fun setDomain(domain: String)
}
