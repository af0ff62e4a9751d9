/*
 * Creates a new RefillP2pInfoWrapper through its no-argument constructor on every call; nothing is
 * resolved from the scope.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import brarono.app.core.data.model.wallet.RefillP2pInfoWrapper

object RefillP2pInfoFactory : Function2<KoinScope, ParametersHolder, RefillP2pInfoWrapper> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): RefillP2pInfoWrapper {
        return RefillP2pInfoWrapper()
    }
}
