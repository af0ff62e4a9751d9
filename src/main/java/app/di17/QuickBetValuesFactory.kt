package app.di17

import kotlin.jvm.functions.Function2
import brarono.app.core.data.model.QuickBetValues

/**
 * Delegates to the module's cached quick bet values map instead of resolving it from the scope.
 */
private class QuickBetValuesFactory(private val module: CoreModule2) : Function2<Ju.a_2, Gu.a_2, Map<String, QuickBetValues>> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): Map<String, QuickBetValues> {
        return CoreModule2.cacheOf(module)
    }
}
