package app.di17

import app.preferences.SyncService

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for Boolean construction.
 */
internal class BooleanFactoryR(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, Boolean> {
    /**
     * SyncService must be resolvable from the scope before the module can answer this check.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): Boolean =
        appModule.isUserAuthorized(scope.e<SyncService>(SyncService::class, null, null))
}
