/*
 * Builds the Firebase Analytics client from the Android context registered with Koin;
 * androidContext() throws if Koin was started without a context.
 */
package app.di17

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import org.koin.android.ext.koin.androidContext

object FirebaseAnalyticsFactory : Function2<KoinScope, ParametersHolder, FirebaseAnalytics> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(p1.androidContext())
    }
}
