package app.di17

import app.coroutines.DimensionUtils

import kotlin.jvm.functions.Function2

/**
 * Internal factory class for Integer construction.
 */
internal object IntegerFactoryI : Function2<Ju.a_2, Gu.a_2, Int> {
    /**
     * Stateless object, so one shared instance serves every scope; the value comes only from the
     * scope.
     */
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): Int = DimensionUtils.getDimension(ru.b_2.b(scope))
}
