/*
 * Koin definition that turns BaseAppModule.appStartTime into a Duration by reading the value as
 * milliseconds.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * Internal factory class for the module's start time value.
 */
internal class TimeoutFactory(private val appModule: BaseAppModule) : Function2<Scope, ParametersHolder, Duration> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Duration =
        getTimeout(scope, parameters)

    /**
     * Can also be called directly; for example, an appStartTime of 1500 yields a Duration of 1.5
     * seconds.
     */
    fun getTimeout(
        scope: Scope,
        parameters: ParametersHolder,
    ): Duration = appModule.appStartTime.milliseconds
}
