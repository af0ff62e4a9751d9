package app.di17

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for Boolean construction.
 */
internal class BooleanFactoryN(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, Boolean> {
    /**
     * Reads the module flag on every invocation; scope and parameters are ignored.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): Boolean = appModule.isFeatureThreeEnabled
}
