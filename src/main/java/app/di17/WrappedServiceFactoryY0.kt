/*
 * Creates a ConnectionServiceBinder with one dependency resolved from the Koin scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.ConnectionServiceBinder

/**
 * As a class, this factory must be instantiated before registration, and it ignores caller
 * parameters.
 */
internal class WrappedServiceFactoryY0 :
    Function2<Scope, ParametersHolder, ConnectionServiceBinder> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ConnectionServiceBinder {

        return ConnectionServiceBinder(

            scope.get()

        )
    }
}
