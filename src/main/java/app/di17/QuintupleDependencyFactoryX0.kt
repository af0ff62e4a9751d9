/*
 * Builds the concrete SettingsRepositoryImpl, so consumers resolve it by that class rather than an
 * interface.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.repository.SettingsRepositoryImpl

/**
 * Declared as a class, so an instance must be created before Koin can call it.
 */
internal class QuintupleDependencyFactoryX0 :
    Function2<Scope, ParametersHolder, app.repository.SettingsRepositoryImpl> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SettingsRepositoryImpl {

        // Each get() takes its type from the matching constructor parameter.
        return app.repository.SettingsRepositoryImpl(
            scope.get(), scope.get(), scope.get(), scope.get(), scope.get()
        )
    }
}
