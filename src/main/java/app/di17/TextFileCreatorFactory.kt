package app.di17

import app.coroutines.TextFileCreator
import parameter.ParametersHolder
import scope.KoinScope
import resolver.ScopeResolver

/**
 * Creates TextFileCreator over the context resolved from the scope; parameters are ignored.
 */
object TextFileCreatorFactory : Function2<KoinScope, ParametersHolder, TextFileCreator> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): TextFileCreator {
        return TextFileCreator(ScopeResolver.resolveContext(p1))
    }
}
