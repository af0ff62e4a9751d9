package app.di17

import parameter.ParametersHolder
import scope.KoinScope
import resolver.ScopeResolver

/**
 * Supplies an Int value that the module derives from the scope's context.
 */
class IntegerResolverFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, Int> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): Int {
        return module.resolveInt(ScopeResolver.resolveContext(p1))
    }
}
