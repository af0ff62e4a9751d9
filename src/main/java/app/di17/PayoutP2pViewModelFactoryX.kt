/*
 * Koin definition that assembles a PayoutAnalyticsTrackerImpl from three dependencies resolved in
 * the calling scope: the WalletFlowIdStore, the shared AnalyticsTracker and the
 * PayoutP2pInfoWrapper.
 */
package app.di17

import app.analytics3.PayoutAnalyticsTrackerImpl
import app.repository.AnalyticsTracker
import app.repository.WalletFlowIdStore
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for PayoutAnalyticsTrackerImpl construction.
 */
class PayoutP2pViewModelFactoryX :
    Function2<Scope, ParametersHolder, PayoutAnalyticsTrackerImpl> {
    /**
     * Each get uses no qualifier and no parameters, so the default binding of each type is taken,
     * and the results are passed positionally in this order.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PayoutAnalyticsTrackerImpl =
        PayoutAnalyticsTrackerImpl(
            scope.get<WalletFlowIdStore>(WalletFlowIdStore::class, null, null),
            scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null),
            scope.get<PayoutP2pInfoWrapper>(PayoutP2pInfoWrapper::class, null, null),
        )
}
