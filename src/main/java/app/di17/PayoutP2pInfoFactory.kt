/*
 * Creates a new PayoutP2pInfoWrapper through its no-argument constructor on every call; nothing is
 * resolved from the scope.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import brarono.app.core.data.model.wallet.PayoutP2pInfoWrapper

object PayoutP2pInfoFactory : Function2<KoinScope, ParametersHolder, PayoutP2pInfoWrapper> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): PayoutP2pInfoWrapper {
        return PayoutP2pInfoWrapper()
    }
}
