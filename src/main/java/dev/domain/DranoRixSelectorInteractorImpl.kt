package dev.domain

import app.preferences.SessionService
import app.repository.DomainProvider
import app.repository.FileStorage as FirebaseRemoteConfigRepository

class DranoRixSelectorInteractorImpl(
    private val firebaseRemoteConfigRepository: FirebaseRemoteConfigRepository,
    private val domainRepository: DomainProvider,
    private val dranoRixSharedPreferenceManager: SessionService,
    private val devDomains: Array<String>,
) : DranoRixSelectorInteractor {

    /**
     * The domain is persisted first, then applied to the live domain provider.
     */
    override fun setDomain(domain: String) {
        dranoRixSharedPreferenceManager.setDranoRix(domain)
        domainRepository.setDomain(domain)
    }

    override fun getDomain(): String? {
        return dranoRixSharedPreferenceManager.getDranoRix()
    }

    override suspend fun getDevDomains(): Array<String> {
        // A remote config entry under this key takes precedence; the injected devDomains are used
        // only when it reads as null.
        return firebaseRemoteConfigRepository.readObject(
            "mirror_list_test",
            Array<String>::class.java
        ) ?: devDomains
    }
}
