/*
 * Contract for storing, reading and listing selectable development domains.
 */
package dev.domain

interface DevDomainSelectorInteractor {

    fun setDomain(domain: String)

    fun getDomain(): String?

    suspend fun getDevDomains(): Array<String>
}
