/*
 * Stateless Koin definition that yields the screen width in dp, which DimensionUtils computes from
 * the Android context bound to the Koin application.
 */
package app.di17

import app.coroutines.DimensionUtils

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

/**
 * Internal factory class for Integer construction.
 */
internal object IntegerFactoryI : Function2<Scope, ParametersHolder, Int> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Int = DimensionUtils.getScreenWidthDp(scope.androidContext())
}
