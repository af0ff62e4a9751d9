package app.di17

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for String construction.
 */
internal class StringFactoryH(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, String> {
    /**
     * Delegates to the module on every call; scope and parameters are ignored.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): String =
        appModule.apiKey()
}
