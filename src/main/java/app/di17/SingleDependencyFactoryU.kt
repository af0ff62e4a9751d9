package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.WrapperService

internal object SingleDependencyFactoryU :
    Function2<Scope, ParametersHolder, WrapperService> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WrapperService {

        return app.repository.WrapperServiceImpl(

            scope.get()

        )
    }
}
