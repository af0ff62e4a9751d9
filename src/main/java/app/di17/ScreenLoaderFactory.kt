/*
 * Koin factory that answers SystemRepository requests with a NotificationPermissionRepositoryImpl.
 * It is built from the container's Android context and the SystemPrefs instance resolved from the
 * scope.
 */
package app.di17

import app.preferences.SystemPrefs
import app.repository.SystemRepository
import app.repository.NotificationPermissionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

internal object ScreenLoaderFactory : Function2<Scope, ParametersHolder, SystemRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SystemRepository {
        // androidContext throws if no context was registered when Koin started.
        return NotificationPermissionRepositoryImpl(
            // Android context registered in the container
            scope.androidContext(),
            scope.get(SystemPrefs::class, null, null)
        )
    }
}
