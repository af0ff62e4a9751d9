package app.di17

import app.coroutines.TextLayoutHelper
import app.coroutines.TextMeasurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext

/**
 * Builds TextLayoutHelper from the scope's context plus a TextMeasurer resolved from the same
 * scope.
 */
object TextLayoutHelperFactory : Function2<KoinScope, ParametersHolder, TextLayoutHelper> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): TextLayoutHelper {
        // Both dependencies must be registered in this scope or resolution fails.
        return TextLayoutHelper(p1.androidContext(), p1.get<TextMeasurer>())
    }
}
