/*
 * Creates ConnectionServiceBinder, exposed as ConnectionMonitor, from the Android Context
 * registered with Koin; no other bindings or parameters are used.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.repository.ConnectionMonitor
import app.repository.ConnectionServiceBinder
import org.koin.android.ext.koin.androidContext

internal object ServiceLocatorDefinition : Function2<KoinScope, ParametersHolder, ConnectionMonitor> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): ConnectionMonitor {
        return ConnectionServiceBinder(p1.androidContext())
    }
}
