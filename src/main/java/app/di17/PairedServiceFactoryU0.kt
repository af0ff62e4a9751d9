/*
 * Provides CheckVersionRepository through CheckVersionRepositoryImpl, with two dependencies looked
 * up in the Koin scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.CheckVersionRepository

internal object PairedServiceFactoryU0 :
    Function2<Scope, ParametersHolder, CheckVersionRepository> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CheckVersionRepository {

        // Parameters passed at resolution are ignored, so both arguments come only from scope
        // definitions.
        return app.repository.CheckVersionRepositoryImpl(
           scope.get(),
            scope.get()
        )
    }
}
