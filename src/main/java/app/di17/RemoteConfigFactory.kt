package app.di17

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import app.repository.FileStorage
import app.repository.FirebaseRemoteConfigRepositoryImpl

/**
 * Exposes the process-wide Remote Config instance; parameters and scope are unused.
 */
object FirebaseRemoteConfigFactory : Function2<KoinScope, ParametersHolder, FirebaseRemoteConfig> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}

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
