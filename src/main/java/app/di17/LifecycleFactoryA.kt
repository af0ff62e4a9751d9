package app.di17

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import kotlin.jvm.functions.Function2

/**
 * Internal factory class providing the process Lifecycle.
 */
internal object LifecycleFactoryA : Function2<Ju.a_2, Gu.a_2, Lifecycle> {
    /**
     * Returns the lifecycle of the whole process, not of any screen, so it does not depend on the
     * scope.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): Lifecycle =
        ProcessLifecycleOwner
            .get()
            .lifecycle
}
