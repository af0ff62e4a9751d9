/*
 * Creates a ThemeInterceptor for Koin, using the SyncService resolved from the scope as its
 * userPreferences; the parameters holder is not used.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.preferences.SyncService
import app.network.interceptors.ThemeInterceptor

internal object DataSourceProvider : Function2<Scope, ParametersHolder, ThemeInterceptor> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ThemeInterceptor {
        return ThemeInterceptor(
            userPreferences = p1.get<SyncService>(null, null)
        )
    }
}
