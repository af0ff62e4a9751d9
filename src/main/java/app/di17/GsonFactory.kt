/*
 * Resolves a GsonBuilder from the scope and passes it to the module's buildGson, so a GsonBuilder
 * definition must be resolvable.
 */
package app.di17

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

class GsonFactory(private val module: BaseAppModule) : Function2<KoinScope, ParametersHolder, Gson> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): Gson {
        return module.buildGson(p1.get<GsonBuilder>())
    }
}
