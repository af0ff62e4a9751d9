package app.di17

import api.TokenApi
import app.repository.TokenRepository
import app.repository.TokenRepositoryImpl
import kotlin.jvm.functions.Function2

/**
 * Yields a token repository wrapping only the token API resolved from the scope.
 */
private object TokenStoreFactory : Function2<Ju.a_2, Gu.a_2, TokenRepository> {
    override fun invoke(scope: Ju.a_2, parameters: Gu.a_2): TokenRepository {
        return TokenRepositoryImpl(scope.e(TokenApi::class, null, null))
    }
}
