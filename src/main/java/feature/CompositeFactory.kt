package feature

import app.welvovel.WelvoVelInteractor
import app.welvovel.WelvoVelInteractorImpl
import app.repository.MessageSender
import app.repository.P2PTransactionRepository
import app.repository.WalletFlowIdStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeFactory : Function2<Scope, ParametersHolder, WelvoVelInteractor> {
    override fun invoke(factory: Scope, parametersHolder: ParametersHolder): WelvoVelInteractor {
        return WelvoVelInteractorImpl(
                factory.get<P2PTransactionRepository>(),
                factory.get<MessageSender>(),
                factory.get<WalletFlowIdStore>()
        )
    }
}
