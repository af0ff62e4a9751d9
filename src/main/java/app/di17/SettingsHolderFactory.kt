/*
 * Koin factory that builds the casino game repository as a PlayGameRepositoryImpl from the
 * container's Android context and the CasinoGameApi resolved from the scope.
 */
package app.di17

import api.CasinoGameApi
import app.repository.CasinoGameRepository
import app.repository.PlayGameRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

internal object SettingsHolderFactory : Function2<Scope, ParametersHolder, CasinoGameRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CasinoGameRepository {
        return PlayGameRepositoryImpl(
            // Android context registered in the container
            scope.androidContext(),
            scope.get(CasinoGameApi::class, null, null)
        )
    }
}
