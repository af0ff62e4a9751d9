package app.di17

import app.bootstrap.AppStrings
import app.repository.AppsflyerTracker
import app.repository.AppsflyerTrackerImpl
import kotlin.jvm.functions.Function2

private object StringResourceFactory : Function2<Ju.a_2, Gu.a_2, AppsflyerTracker> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): AppsflyerTracker {
        // Android context registered in the container
        val context2 = ru.b_2.b(scope)
        // The tracker key is read from a string resource, and the same context is passed along
        // with it.
        val string = ru.b_2.b(scope).getString(AppStrings.appsflyer_key)
        return AppsflyerTrackerImpl(context2, string)
    }
}
