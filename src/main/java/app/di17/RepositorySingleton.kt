/*
 * Koin definition function that supplies HttpRequestPool as a new HttpRequestPoolImpl.
 */
package app.di17

import http.HttpRequestPool
import http.HttpRequestPoolImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

internal object RepositorySingleton : (KoinScope, ParametersHolder) -> HttpRequestPool {

    /**
     * Neither the scope nor the parameters are read, so no bindings are needed.
     */
    override fun invoke(scope: KoinScope, parameters: ParametersHolder): HttpRequestPool =
        HttpRequestPoolImpl()
}
