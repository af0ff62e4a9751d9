package app.di17

import parameter.ParametersHolder
import scope.KoinScope
import app.repository.ConnectionMonitor
import app.repository.ConnectionServiceBinder
import kotlin.jvm.functions.Function2
import appcontext.ScopeResolver

internal object ServiceLocatorDefinition : Function2<KoinScope, ParametersHolder, ConnectionMonitor> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): ConnectionMonitor {
        // Needs an Android context registered in the scope; the binder receives that context
        // directly.
        return ConnectionServiceBinder(ScopeResolver.androidContext(p1))
    }
}
