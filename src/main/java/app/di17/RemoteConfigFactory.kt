package app.di17

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope

/**
 * Exposes the process-wide Remote Config instance; parameters and scope are unused.
 */
object RemoteConfigFactory : Function2<KoinScope, ParametersHolder, FirebaseRemoteConfig> {
    override fun invoke(p1: KoinScope, p2: ParametersHolder): FirebaseRemoteConfig {
        return FirebaseRemoteConfig.getInstance()
    }
}
