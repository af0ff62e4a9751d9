/*
 * Koin factory that creates the Appsflyer tracker from the container's Android context and a key
 * string read from the app resources.
 */
package app.di17

import app.bootstrap.AppStrings
import app.repository.AppsflyerTracker
import app.repository.AppsflyerTrackerImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.android.ext.koin.androidContext

internal object StringResourceFactory : Function2<Scope, ParametersHolder, AppsflyerTracker> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppsflyerTracker {
        // Android context registered in the container
        val context2 = scope.androidContext()
        // getString throws Resources.NotFoundException if the id has no string resource, and the
        // key is read through the context's current resources.
        val string = scope.androidContext().getString(AppStrings.appsflyer_key)
        return AppsflyerTrackerImpl(context2, string)
    }
}
