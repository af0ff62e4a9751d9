package app.di17

import app.coroutines.TextLayoutHelper
import app.coroutines.TextMeasurer
import parameter.ParametersHolder
import scope.KoinScope
import resolver.ScopeResolver

/**
 * Builds TextLayoutHelper from the scope's context plus a TextMeasurer resolved from the same
 * scope.
 */
object TextLayoutHelperFactory : Function2<KoinScope, ParametersHolder, TextLayoutHelper> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): TextLayoutHelper {
        // Both dependencies must be registered in this scope or resolution fails.
        return TextLayoutHelper(ScopeResolver.resolveContext(p1), p1.get<TextMeasurer>())
    }
}
