package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.ContactsApi
import app.repository.ContactsRepository
import app.repository.SupportContactsRepositoryImpl

/**
 * Returns SupportContactsRepositoryImpl as ContactsRepository, built on the ContactsApi resolved from
 * the calling scope.
 */
internal object ContactsRepositoryDefinition : Function2<KoinScope, ParametersHolder, ContactsRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): ContactsRepository {
        val api: ContactsApi = p1.get(ContactsApi::class, null, null)
        return SupportContactsRepositoryImpl(api)
    }
}
