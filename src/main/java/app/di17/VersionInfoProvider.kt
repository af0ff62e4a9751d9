/*
 * Builds the SessionInterceptor from four inputs: the string qualified as version_name in Koin's
 * root scope, the NetworkModule's clientName, the Android context and the LocaleManager.
 */
package app.di17

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.android.ext.koin.androidContext
import app.coroutines.LocaleManager
import app.network.interceptors.SessionInterceptor

internal class VersionInfoProvider(
    private val networkModule: NetworkModule
) : Function2<Scope, ParametersHolder, SessionInterceptor> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionInterceptor {
        // The version name is resolved from the root scope of the Koin instance
        val versionName = p1.getKoin().get<String>(named("version_name"), null)
        val clientType = networkModule.clientName
        // androidContext throws if Koin was started without an Android context registered.
        val context = p1.androidContext()
        val localeManager = p1.get<LocaleManager>(null, null)
        return SessionInterceptor(versionName, clientType, context, localeManager)
    }
}
