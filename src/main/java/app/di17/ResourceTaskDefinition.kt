/*
 * Builds the social auth repository from the Android Context registered with Koin and the
 * SocialAuthApi client.
 */
package app.di17

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as KoinScope
import api.SocialAuthApi
import app.repository.SocialAuthRepository
import app.repository.SocialAuthRepositoryImpl
import org.koin.android.ext.koin.androidContext

internal object ResourceTaskDefinition : Function2<KoinScope, ParametersHolder, SocialAuthRepository> {

    override fun invoke(p1: KoinScope, p2: ParametersHolder): SocialAuthRepository {
        // androidContext() fails if no Context was registered with Koin at startup; the context is
        // passed first, ahead of the API client.
        val resolver = p1.androidContext()
        val api: SocialAuthApi = p1.get(SocialAuthApi::class, null, null)
        return SocialAuthRepositoryImpl(resolver, api)
    }
}
