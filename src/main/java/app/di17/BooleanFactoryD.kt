package app.di17

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for Boolean construction.
 */
internal class BooleanFactoryD(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, Boolean> {
    /**
     * Returns the module's flag as read at resolution time; scope and parameters are unused.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): Boolean = appModule.isFeatureFourEnabled
}
