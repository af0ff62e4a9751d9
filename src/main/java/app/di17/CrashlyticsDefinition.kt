/*
 * Produces the error reporter by taking the FirebaseCrashlytics instance bound in the calling Koin
 * scope and wrapping it in CrashlyticsErrorReporter; resolution fails if no such binding is
 * reachable.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.repository.CrashlyticsErrorReporter
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal object CrashlyticsDefinition : Function2<KoinScope, ParametersHolder, CrashlyticsErrorReporter> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): CrashlyticsErrorReporter {
        val crashlytics: FirebaseCrashlytics = p1.get(FirebaseCrashlytics::class, null, null)
        return CrashlyticsErrorReporter(crashlytics)
    }
}
