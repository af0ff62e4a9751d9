package app.di17

import parameter.ParametersHolder
import scope.KoinScope
import resolver.ScopeResolver

/**
 * Supplies a String value that the module derives from the scope's context.
 */
class StringResolverFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, String> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): String {
        return module.resolveString(ScopeResolver.resolveContext(p1))
    }
}
