/*
 * Koin factory that answers SyncController requests with a FirstDepositTimerRepositoryImpl. It
 * builds that from the first-deposit preferences and the first-deposit API, both resolved from the
 * calling scope.
 */
package app.di17

import api.FirstDepositApi
import app.preferences.FirstDepositPreferences
import app.repository.FirstDepositTimerRepositoryImpl
import app.repository.SyncController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfigRepositoryFactory : Function2<Scope, ParametersHolder, SyncController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SyncController {
        // Resolution throws if either dependency is not registered, so both must be defined before
        // this type is requested.
        return FirstDepositTimerRepositoryImpl(
            scope.get(FirstDepositPreferences::class, null, null),
            scope.get(FirstDepositApi::class, null, null)
        )
    }
}
