/*
 * Supplies the Firebase Performance instance from FirebasePerformance.getInstance(), without
 * resolving anything from the scope or reading parameters.
 */
package app.di17

import com.google.firebase.perf.FirebasePerformance
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

object PerformanceFactory : Function2<KoinScope, ParametersHolder, FirebasePerformance> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): FirebasePerformance {
        return FirebasePerformance.getInstance()
    }
}
