/*
 * Provides SupportTicketsRepository as SupportTicketsRepositoryImpl, built from one dependency
 * taken from the Koin scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.SupportTicketsRepository

internal object SingleDependencyFactoryU :
    Function2<Scope, ParametersHolder, SupportTicketsRepository> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SupportTicketsRepository {

        // Resolution fails with an exception if no definition matches the constructor's parameter
        // type.
        return app.repository.SupportTicketsRepositoryImpl(

            scope.get()

        )
    }
}
