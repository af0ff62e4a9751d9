package app.di17

import app.coroutines.OutcomeWidthChecker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext

/**
 * Builds OutcomeWidthChecker (the outcome width checker, which measures the text with its own paint)
 * from the scope's context.
 */
object TextLayoutHelperFactory : Function2<KoinScope, ParametersHolder, OutcomeWidthChecker> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): OutcomeWidthChecker {
        return OutcomeWidthChecker(p1.androidContext())
    }
}
