package app.di17

import app.repository.WalletFlowIdRepositoryImpl
import app.repository.WalletFlowIdStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Фабрика, создающая `WalletFlowIdStore`.
 *
 * Зависимостью является `GsonStoreService`. Возвращает `WalletFlowIdRepositoryImpl`
 * как реализацию интерфейса `WalletFlowIdStore`.
 */
internal object StorageFactory : Function2<KoinScope, ParametersHolder, WalletFlowIdStore> by { scope: KoinScope, _: ParametersHolder ->
    WalletFlowIdRepositoryImpl(scope.get())
}
