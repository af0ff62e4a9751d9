package app.di17

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for Boolean construction.
 */
internal class BooleanFactoryS(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, Boolean> {
    /**
     * Delegates to the module on every call; scope and parameters are ignored.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): Boolean = appModule.isHuaweiDevice()
}
