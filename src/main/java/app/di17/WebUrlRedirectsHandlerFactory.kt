package app.di17

import androidx.lifecycle.Lifecycle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import redirects.WebUrlRedirectsHandler
import redirects.WebUrlRedirectsHandlerImpl

/**
 * Binds WebUrlRedirectsHandler to its implementation, wiring in the scope's Lifecycle instance.
 */
object WebUrlRedirectsHandlerFactory : Function2<KoinScope, ParametersHolder, WebUrlRedirectsHandler> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): WebUrlRedirectsHandler {
        // Resolution fails if Lifecycle is not registered in this scope.
        return WebUrlRedirectsHandlerImpl(p1.get<Lifecycle>())
    }
}
