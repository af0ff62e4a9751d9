package app.di17

import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import parameter.ParametersHolder
import scope.KoinScope
import contextwrap.WrappedContext
import contextwrap.WrappedContextImpl
import resolver.ScopeResolver

/**
 * Provides WrappedContext combining the scope's context with its LocaleManager and ThemeManager.
 */
object WrappedContextFactory : Function2<KoinScope, ParametersHolder, WrappedContext> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): WrappedContext {
        // Context, locale and theme must all be available in this scope.
        return WrappedContextImpl(ScopeResolver.resolveContext(p1), p1.get<LocaleManager>(), p1.get<ThemeManager>())
    }
}
