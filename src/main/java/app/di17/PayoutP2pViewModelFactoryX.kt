package app.di17

import app.analytics3.PayoutAnalyticsTrackerImpl
import app.repository.AnalyticsTracker
import app.repository.WalletFlowIdStore
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper

import kotlin.jvm.functions.Function2

/**
 * Factory for PayoutAnalyticsTrackerImpl construction.
 */
class PayoutP2pViewModelFactoryX :
    Function2<Ju.a_2, Gu.a_2, PayoutAnalyticsTrackerImpl> {
    /**
     * All three dependencies are resolved from the scope in this order and passed positionally, so
     * the order must match the constructor; any missing one fails the call.
     */
    override fun invoke(
        scope: Ju.a_2,
        parameters: Gu.a_2,
    ): PayoutAnalyticsTrackerImpl =
        PayoutAnalyticsTrackerImpl(
            scope.e<WalletFlowIdStore>(WalletFlowIdStore::class, null, null),
            scope.e<AnalyticsTracker>(AnalyticsTracker::class, null, null),
            scope.e<PayoutP2pInfoWrapper>(PayoutP2pInfoWrapper::class, null, null),
        )
}
