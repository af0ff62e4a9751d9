package app.di17

import app.analytics3.RefillAnalyticsTracker
import app.repository.AnalyticsTracker
import app.repository.WalletFlowIdStore
import brarono.app.core.data.model.wallet.RefillP2pInfoWrapper

import kotlin.jvm.functions.Function2

/**
 * Factory for RefillAnalyticsTracker construction.
 */
class RefillP2pViewModelFactoryW :
    Function2<Ju.a_2, Gu.a_2, RefillAnalyticsTracker> {
    /**
     * All three dependencies are resolved from the scope in this order and passed positionally, so
     * the order must match the constructor; any missing one fails the call.
     */
    override fun invoke(
        scope: Ju.a_2,
        parameters: Gu.a_2,
    ): RefillAnalyticsTracker =
        RefillAnalyticsTracker(
            scope.e<WalletFlowIdStore>(WalletFlowIdStore::class, null, null),
            scope.e<AnalyticsTracker>(AnalyticsTracker::class, null, null),
            scope.e<RefillP2pInfoWrapper>(RefillP2pInfoWrapper::class, null, null),
        )
}
