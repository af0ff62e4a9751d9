package app.di17

import api.FirstDepositApi
import app.preferences.FirstDepositPreferences
import app.repository.FirstDepositTimerRepositoryImpl
import app.repository.SyncController
import kotlin.jvm.functions.Function2

/**
 * Exposes the first deposit timer repository as a SyncController, built from the preferences and
 * the API in that order.
 */
private object ConfigRepositoryFactory : Function2<Ju.a_2, Gu.a_2, SyncController> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): SyncController {
        return FirstDepositTimerRepositoryImpl(
            scope.e(FirstDepositPreferences::class, null, null),
            scope.e(FirstDepositApi::class, null, null)
        )
    }
}
