/*
 * Stateless Koin definition that returns the process-wide Lifecycle from ProcessLifecycleOwner, so
 * every scope receives the same object whatever parameters are passed.
 */
package app.di17

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal factory class providing the process Lifecycle.
 */
internal object LifecycleFactoryA : Function2<Scope, ParametersHolder, Lifecycle> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Lifecycle =
        ProcessLifecycleOwner
            .get()
            .lifecycle
}
