/*
 * Delegates GsonBuilder creation to the module's createGsonBuilder, so that method decides its
 * settings; scope and parameters are unused.
 */
package app.di17

import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

class GsonBuilderFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, GsonBuilder> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): GsonBuilder {
        return module.createGsonBuilder()
    }
}
