package app.di17

import app.bootstrap.AppEnvironment

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for AppEnvironment construction.
 */
internal class ConfigFactoryT(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, AppEnvironment> {
    /**
     * Returns the module's environment on every call; both arguments are ignored.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): AppEnvironment = appModule.getEnvironment()
}
