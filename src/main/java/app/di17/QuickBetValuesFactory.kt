/*
 * Koin factory that returns whatever createQuickBetCache on the held CoreModule2 produces, and it
 * calls that method on every invocation.
 */
package app.di17

import brarono.app.core.data.model.QuickBetValues
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class QuickBetValuesFactory(private val module: CoreModule2) : Function2<Scope, ParametersHolder, Map<String, QuickBetValues>> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Map<String, QuickBetValues> {
        return module.createQuickBetCache()
    }
}
