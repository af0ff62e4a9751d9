/*
 * Supplies a DomainProvider without resolving any dependency: each invocation returns a new
 * DomainProviderImpl constructed with null, ignoring both scope and parameters.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.repository.DomainProvider
import app.repository.DomainProviderImpl

internal object EmptyDefinition : Function2<KoinScope, ParametersHolder, DomainProvider> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): DomainProvider {

        return DomainProviderImpl(null)
    }
}
