package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.ConnectionServiceBinder as NetworkServiceImpl

internal class WrappedServiceFactoryY0 :
    Function2<Scope, ParametersHolder, NetworkServiceImpl> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NetworkServiceImpl {

        return NetworkServiceImpl(

            scope.get()

        )
    }
}
