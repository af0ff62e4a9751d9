package app.di17

import app.coroutines.RealmHandlerFactory

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for RealmHandlerFactory construction.
 */
internal class DeviceFactoryM(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, RealmHandlerFactory> {
    /**
     * Returns whatever instance the module hands out; this factory creates nothing itself and
     * ignores its arguments.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): RealmHandlerFactory =
        appModule.getNavigationConfig()
}
