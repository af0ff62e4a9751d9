package app.di17

import app.core.common.Language

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for List construction.
 */
internal class ListFactoryQ(private val appModule: BaseAppModule) : Function2<Ju.a_2, Gu.a_2, List<Language>> {
    /**
     * Returns the module's list as is; this factory neither copies nor filters it.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): List<Language> = appModule.getPromoItems()
}
