/*
 * Creates a FirebaseTokenUpdater directly, with no interface binding, from three dependencies
 * resolved in the Koin scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.FirebaseTokenUpdater

internal class TripleDependencyFactoryV0 :
    Function2<Scope, ParametersHolder, app.repository.FirebaseTokenUpdater> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FirebaseTokenUpdater {

        // The three get() calls resolve in argument order, and the first missing definition
        // throws.
        return app.repository.FirebaseTokenUpdater(
            scope.get(), scope.get(), scope.get()
        )
    }
}
