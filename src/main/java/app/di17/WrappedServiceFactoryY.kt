/*
 * Binds PermissionsRepository to PermissionRepositoryImpl, whose single dependency is resolved
 * from the Koin scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.PermissionsRepository

internal object WrappedServiceFactoryY :
    Function2<Scope, ParametersHolder, PermissionsRepository> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): PermissionsRepository {

        // This fails only if that dependency's type has no definition.
        return app.repository.PermissionRepositoryImpl(

            scope.get()

        )
    }
}
