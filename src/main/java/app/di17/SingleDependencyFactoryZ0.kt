/*
 * Builds the concrete CreatioNotificationRepositoryImpl from a single scope dependency, so it is
 * registered under that class type.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.CreatioNotificationRepositoryImpl

/**
 * As a class, this factory must be instantiated before registration.
 */
internal class SingleDependencyFactoryZ0 :
    Function2<Scope, ParametersHolder, app.repository.CreatioNotificationRepositoryImpl> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CreatioNotificationRepositoryImpl {

        // Any caller-supplied parameters are ignored.
        return app.repository.CreatioNotificationRepositoryImpl(

            scope.get()

        )
    }
}
