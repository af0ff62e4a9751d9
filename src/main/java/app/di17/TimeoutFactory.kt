package app.di17

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for the module's start time value.
 */
internal class TimeoutFactory(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, kotlin.time.a_2> {
    /**
     * Delegates to getTimeout so the same value is reachable without going through invoke.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): kotlin.time.a_2 =
        getTimeout(scope, parameters)

    /**
     * Both arguments are accepted but unused; the result comes only from the module.
     */
    fun getTimeout(
        scope: Ju.a_2,
        parameters: Gu.a_2,
    ): kotlin.time.a_2 = appModule.getAppStartTime()
}
