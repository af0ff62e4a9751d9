package app.di17

import api.TokenApi
import app.repository.TokenRepository
import app.repository.TokenRepositoryImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Yields a token repository wrapping only the token API resolved from the scope.
 */
private object TokenStoreFactory : Function2<Scope, ParametersHolder, TokenRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TokenRepository {
        return TokenRepositoryImpl(scope.get(TokenApi::class, null, null))
    }
}
