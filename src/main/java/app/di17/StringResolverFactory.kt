/*
 * Provides a String dependency computed by the module's readVersionName from the Koin Android
 * context; the parameters holder is ignored.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext

class StringResolverFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, String> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): String {
        return module.readVersionName(p1.androidContext())
    }
}
