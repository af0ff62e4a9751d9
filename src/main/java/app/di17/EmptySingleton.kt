package app.di17

import app.network.RequestConfig
import app.network.DefaultRetrofitFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Stateless object; needs nothing from the scope and ignores parameters.
 */
internal object EmptySingleton : (KoinScope, ParametersHolder) -> RequestConfig {

    /**
     * Returns a fresh DefaultRetrofitFactory per invocation; sharing depends on how the definition is
     * registered.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): RequestConfig =
        DefaultRetrofitFactory()
}
