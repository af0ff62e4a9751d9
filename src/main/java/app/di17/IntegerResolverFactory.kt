/*
 * Provides an Int dependency computed by the module's readVersionCode from the Koin Android
 * context; the parameters holder is ignored.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext

class IntegerResolverFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, Int> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): Int {
        return module.readVersionCode(p1.androidContext())
    }
}
