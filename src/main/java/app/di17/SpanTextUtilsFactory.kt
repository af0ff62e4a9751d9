package app.di17

import app.coroutines.SpanTextUtils
import parameter.ParametersHolder
import scope.KoinScope
import resolver.ScopeResolver

/**
 * Creates SpanTextUtils over the context resolved from the scope; parameters unused.
 */
object SpanTextUtilsFactory : Function2<KoinScope, ParametersHolder, SpanTextUtils> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): SpanTextUtils {
        return SpanTextUtils(ScopeResolver.resolveContext(p1))
    }
}
