package app.di17

import app.core.deeplink.CreatioInteractor
import app.core.deeplink.CreatioInteractorImpl
import app.navigation.Navigator
import app.repository.EventTracker
import app.repository.P2PTransactionRepository
import app.repository.P2PTransactionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Binds CreatioInteractor to its implementation using the scope's EventTracker and Navigator.
 */
object CreatioInteractorFactory : Function2<KoinScope, ParametersHolder, CreatioInteractor> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): CreatioInteractor {
        return CreatioInteractorImpl(p1.get<EventTracker>(), p1.get<Navigator>())
    }
}

/**
 * Фабрика для `P2PTransactionRepository`.
 *
 * Принимает:
 *  - `KoinScope` — контекст, из которого можно разрешать зависимости,
 *  - `ParametersHolder` — параметры создания (здесь не используются).
 *
 * Возвращает экземпляр `P2PTransactionRepositoryImpl`, созданный с `P2pDisputeApi` из скоупа.
 */
internal object DataSourceFactory : Function2<KoinScope, ParametersHolder, P2PTransactionRepository>
by { scope: KoinScope, _: ParametersHolder ->
    P2PTransactionRepositoryImpl(scope.get())
}
