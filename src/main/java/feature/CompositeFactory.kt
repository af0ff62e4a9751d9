/*
 * A Koin definition function that builds P2pDisputeInteractorImpl from three dependencies resolved
 * in the requesting scope. Call parameters are ignored. Resolution fails if any of the three is
 * not declared.
 */
package feature

import app.welvovel.P2pDisputeInteractor
import app.welvovel.P2pDisputeInteractorImpl
import app.repository.MessageSender
import app.repository.P2PTransactionRepository
import app.repository.WalletFlowIdStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeFactory : Function2<Scope, ParametersHolder, P2pDisputeInteractor> {
    override fun invoke(factory: Scope, parametersHolder: ParametersHolder): P2pDisputeInteractor {
        return P2pDisputeInteractorImpl(
                factory.get<P2PTransactionRepository>(),
                factory.get<MessageSender>(),
                factory.get<WalletFlowIdStore>()
        )
    }
}
