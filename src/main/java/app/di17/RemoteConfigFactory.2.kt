package app.di17

import app.repository.FileStorage
import app.repository.FirebaseRemoteConfigRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import kotlin.jvm.functions.Function2

/**
 * Фабрика, создающая реализацию `FileStorage` для работы с Firebase Remote Config.
 *
 * Получает зависимости через `KoinScope`:
 *  - клиент Firebase Remote Config;
 *  - `Gson`.
 *
 * Возвращает новый `FirebaseRemoteConfigRepositoryImpl`.
 */
internal object RemoteConfigFactory
    : Function2<KoinScope, ParametersHolder, FileStorage> by { scope: KoinScope, _: ParametersHolder ->
    FirebaseRemoteConfigRepositoryImpl(
        remoteConfig = scope.get(),
        gson = scope.get()
    )
}
