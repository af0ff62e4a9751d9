package app.di17

import androidx.lifecycle.Lifecycle as l_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import redirects.WebUrlRedirectsHandler
import redirects.WebUrlRedirectsHandlerImpl

/**
 * Binds WebUrlRedirectsHandler to its implementation, wiring in the scope's l_2 instance.
 */
object WebUrlRedirectsHandlerFactory : Function2<KoinScope, ParametersHolder, WebUrlRedirectsHandler> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): WebUrlRedirectsHandler {
        // Resolution fails if l_2 is not registered in this scope.
        return WebUrlRedirectsHandlerImpl(p1.get<l_2>())
    }
}
