package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.NetworkServiceImpl

internal class WrappedServiceFactoryY0 :
    Function2<Scope, ParametersHolder, app.repository.NetworkServiceImpl> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NetworkServiceImpl {

        return app.repository.NetworkServiceImpl(

            scope.get()

        )
    }
}
