package app.di17

import app.repository.FirebaseAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика для создания `FirebaseAnalyticsTracker` через DI.
 *
 * Создаёт экземпляр `FirebaseAnalyticsTracker`, извлекая две зависимости из скоупа:
 *  1. `FirebaseAnalytics` — SDK-инстанс Firebase Analytics.
 *  2. `AnalyticsBackend`.
 */
internal object AnalyticsFactory
    : Function2<KoinScope, ParametersHolder, FirebaseAnalyticsTracker> by { scope: KoinScope, _: ParametersHolder ->
    FirebaseAnalyticsTracker(

        firebaseAnalytics = scope.get(),
        analyticsPreferenceManager = scope.get()
    )
}
