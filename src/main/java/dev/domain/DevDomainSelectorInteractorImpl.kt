/*
 * Stores the chosen development domain in both a session service and a domain provider, and lists
 * domains from storage with an injected fallback.
 */
package dev.domain

import app.preferences.SessionService
import app.repository.DomainProvider
import app.repository.FileStorage as FirebaseRemoteConfigRepository

class DevDomainSelectorInteractorImpl(
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val domainRepository: DomainProvider,
    private val devDomainSharedPreferenceManager: SessionService,
    private val devDomains: Array<String>,
) : DevDomainSelectorInteractor {

    override fun setDomain(domain: String) {
        devDomainSharedPreferenceManager.setDevDomain(domain)
        domainRepository.setDomain(domain)
    }

    /**
     * Reads only the session copy, not the provider.
     */
    override fun getDomain(): String? {
        return devDomainSharedPreferenceManager.getDevDomain()
    }

    override suspend fun getDevDomains(): Array<String> {
        // A null read returns the injected devDomains array instead.
        return firebaseRemoteConfigRepository.readObject(
            "mirror_list_test",
            Array<String>::class.java
        ) ?: devDomains
    }
}
