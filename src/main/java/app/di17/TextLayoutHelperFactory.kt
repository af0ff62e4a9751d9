package app.di17

import app.coroutines.OutcomeWidthChecker as TextLayoutHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext

/**
 * Builds TextLayoutHelper (the outcome width checker, which measures the text with its own paint)
 * from the scope's context.
 */
object TextLayoutHelperFactory : Function2<KoinScope, ParametersHolder, TextLayoutHelper> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): TextLayoutHelper {
        return TextLayoutHelper(p1.androidContext())
    }
}
