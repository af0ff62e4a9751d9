/*
 * Koin definition that supplies a Boolean from BaseAppModule.isAuthorized, passing it the
 * SyncService resolved from the calling scope.
 */
package app.di17

import app.preferences.SyncService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory class for Boolean construction.
 */
internal class BooleanFactoryR(private val appModule: BaseAppModule) : Function2<Scope, ParametersHolder, Boolean> {
    /**
     * The SyncService is looked up on every call with no qualifier, so its default binding must
     * exist.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Boolean =
        appModule.isAuthorized(scope.get<SyncService>(SyncService::class, null, null))
}
