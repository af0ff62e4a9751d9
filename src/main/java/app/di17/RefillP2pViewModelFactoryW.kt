/*
 * Koin definition that assembles a RefillAnalyticsTracker from three dependencies resolved in the
 * calling scope: the WalletFlowIdStore, the shared AnalyticsTracker and the RefillP2pInfoWrapper.
 */
package app.di17

import app.analytics3.RefillAnalyticsTracker
import app.repository.AnalyticsTracker
import app.repository.WalletFlowIdStore
import brarono.app.core.data.model.wallet.RefillP2pInfoWrapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for RefillAnalyticsTracker construction.
 */
class RefillP2pViewModelFactoryW :
    Function2<Scope, ParametersHolder, RefillAnalyticsTracker> {
    /**
     * Each get uses no qualifier and no parameters, so the default binding of each type is taken,
     * and the results are passed positionally in this order.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): RefillAnalyticsTracker =
        RefillAnalyticsTracker(
            scope.get<WalletFlowIdStore>(WalletFlowIdStore::class, null, null),
            scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null),
            scope.get<RefillP2pInfoWrapper>(RefillP2pInfoWrapper::class, null, null),
        )
}
