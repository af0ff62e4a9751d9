/*
 * Builds the WrappedContext implementation from the Koin Android context plus LocaleManager and
 * ThemeManager resolved from the scope; resolution fails if either manager is not registered
 * there.
 */
package app.di17

import app.coroutines.LocaleManager
import app.coroutines.ThemeManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import contextwrap.WrappedContext
import contextwrap.WrappedContextImpl
import org.koin.android.ext.koin.androidContext

object WrappedContextFactory : Function2<KoinScope, ParametersHolder, WrappedContext> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): WrappedContext {
        return WrappedContextImpl(p1.androidContext(), p1.get<LocaleManager>(), p1.get<ThemeManager>())
    }
}
