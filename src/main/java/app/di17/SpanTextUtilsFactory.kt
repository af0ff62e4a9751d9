/*
 * Builds a new SpanTextUtils from the Koin Android context on each call; androidContext() fails if
 * Koin was started without a context.
 */
package app.di17

import app.coroutines.SpanTextUtils
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext

object SpanTextUtilsFactory : Function2<KoinScope, ParametersHolder, SpanTextUtils> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): SpanTextUtils {
        return SpanTextUtils(p1.androidContext())
    }
}
