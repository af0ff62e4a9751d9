/*
 * Supplies BalanceRepository as BalanceRepositoryImpl, resolving both constructor arguments from
 * the Koin scope.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.BalanceRepository

internal object PairedServiceFactoryT0 :
    Function2<Scope, ParametersHolder, BalanceRepository> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BalanceRepository {

        // Arguments resolve left to right, and a missing definition throws before construction.
        return app.repository.BalanceRepositoryImpl(
           scope.get(),
            scope.get()
        )
    }
}
