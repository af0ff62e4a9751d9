package app.di17

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for Boolean construction.
 */
internal class BooleanFactoryC(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, Boolean> {
    /**
     * Returns the module's flag as read at resolution time; parameters are ignored entirely.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): Boolean = appModule.isFeatureFiveEnabled
}
