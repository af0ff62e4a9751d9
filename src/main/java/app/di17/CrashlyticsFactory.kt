/*
 * Supplies the Firebase Crashlytics instance through Koin from FirebaseCrashlytics.getInstance(),
 * ignoring both the scope and the parameters holder.
 */
package app.di17

import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

object CrashlyticsFactory : Function2<KoinScope, ParametersHolder, FirebaseCrashlytics> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): FirebaseCrashlytics {
        return FirebaseCrashlytics.getInstance()
    }
}
