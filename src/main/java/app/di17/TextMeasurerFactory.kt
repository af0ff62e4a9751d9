/*
 * Creates a new TextMeasurer with no arguments on each call, using neither the scope nor the
 * parameters.
 */
package app.di17

import app.coroutines.TextMeasurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

object TextMeasurerFactory : Function2<KoinScope, ParametersHolder, TextMeasurer> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): TextMeasurer {
        return TextMeasurer()
    }
}
